// Stands in for the permission library's callback (package u1). As the app reads it, onPermanentDenied is the
// GRANTED report and onDenied the refusal report.
package u1

interface PermissionCallback {
    /** Some of [permissions] were refused; [permanently] = none of them may be asked for again. */
    fun onDenied(permissions: ArrayList<String>, permanently: Boolean)

    /** The request finished with [permissions] granted; [allGranted] = every requested permission is granted. */
    fun onPermanentDenied(permissions: ArrayList<String>, allGranted: Boolean)
}
