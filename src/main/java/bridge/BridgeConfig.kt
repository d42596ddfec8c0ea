package bridge

/** Which Bridge CMS page a fragment shows: the friendlies page unless told otherwise. */
class BridgeConfig(val pageId: String = "page-friendlies")
