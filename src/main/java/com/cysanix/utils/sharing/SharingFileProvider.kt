/*
 * Empty FileProvider subclass whose behaviour all comes from the androidx base class.
 */
package com.cysanix.utils.sharing

import androidx.core.content.FileProvider

class SharingFileProvider : FileProvider()
