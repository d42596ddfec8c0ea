/*
 * Two row states for a Man of the Match player, open and won, share one interface, so a view can
 * bind either from the same fields. Only the winner adds whether the fan picked him, and being
 * data classes both compare by value.
 */
package vote

/** A player's share of the Man of the Match vote, as the post-vote view shows it. */
interface MotmVoteState {
    val percentage: Int
    val totalVotes: Int
    val firstName: String
    val lastName: String
    val imageUrl: String?
}

/** The vote is still open: the fan may change the pick. */
data class MotmVoteOpenState(
    override val percentage: Int,
    override val totalVotes: Int,
    override val firstName: String,
    override val lastName: String,
    override val imageUrl: String?
) : MotmVoteState

/** The vote is closed and this player won; [isSelected] when the fan picked him. */
data class MotmVoteWinnerState(
    override val percentage: Int,
    override val totalVotes: Int,
    override val firstName: String,
    override val lastName: String,
    override val imageUrl: String?,
    val isSelected: Boolean
) : MotmVoteState
