/*
 * A singleton exception, so every throw reuses one instance created on first access.
 */
package com.cysanix.auth2.core

object MissingAuthProviderException : Exception()
