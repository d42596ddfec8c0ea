package theme

/** A title or text run through a style's text transform. */
fun applyTextTransform(text: String, transform: (String) -> String): String = transform(text)
