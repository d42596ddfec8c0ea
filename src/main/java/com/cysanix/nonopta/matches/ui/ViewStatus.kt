/*
 * Lists the fixtures screen statuses, and the view model shown only ever sets SUCCESS and ERROR.
 */
package com.cysanix.nonopta.matches.ui

enum class ViewStatus {
    SUCCESS, ERROR, LOADING, EMPTY
}
