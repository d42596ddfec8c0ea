/*
 * Marker interface for keys that select an AuthProvider; implementations must be Serializable.
 */
package com.cysanix.auth2.core

import java.io.Serializable

interface AuthProviderKey : Serializable
