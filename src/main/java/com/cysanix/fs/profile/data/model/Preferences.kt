/*
 * A class with no members, so every instance carries no data.
 */
package com.cysanix.fs.profile.data.model

class Preferences
