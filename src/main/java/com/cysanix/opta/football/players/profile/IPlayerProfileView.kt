/*
 * Eight nullable, settable String properties, starting with playerId, make up the player profile
 * contract.
 */
package com.cysanix.opta.football.players.profile

/** What PlayerProfilePresenter fills in; null shows as "-". */
interface IPlayerProfileView {
    var playerId: String?
    var name: String?
    var number: String?
    var position: String?
    var dob: String?
    var nationality: String?
    var height: String?
    var weight: String?
}
