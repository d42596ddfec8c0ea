/*
 * A mutable request with a minor's id, password, names, gender and birth date, all as required
 * strings that are not checked here.
 */
package com.cysanix.fs.auth.data.model

data class CreateMinorRequest(
    var minorId: String,
    var password: String,
    var firstName: String,
    var otherNames: String,
    var lastName: String,
    var gender: String,
    var birthDate: String,
)
