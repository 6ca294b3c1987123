package app.telrimex.ui

/**
 * Results are ignored; the caller passes the granted state in as hasLocationPermission.
 */
val PermissionResultsCallback: (Map<String, Boolean>) -> Unit = { // Permission results
  // Nothing to do here
}
