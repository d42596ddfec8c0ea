/*
 * Exposes the HomeHeadingUi attribute array for obtainStyledAttributes, plus the indexes into the
 * TypedArray that call returns.
 */
package res

/** The HomeHeadingUi styleable and its attribute indexes. */
object Styleables {
    val HomeHeadingUi: IntArray = R.styleable.HomeHeadingUi
    val heading = R.styleable.HomeHeadingUi_heading
    val action = R.styleable.HomeHeadingUi_action
    val textColor = R.styleable.HomeHeadingUi_textColor
}
