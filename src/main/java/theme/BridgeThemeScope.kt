package theme

/** The receiver of BridgeTheme's content, handed on to the block and article layouts. */
interface BridgeThemeScope
