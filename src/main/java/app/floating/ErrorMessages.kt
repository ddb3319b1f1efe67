/*
 * Holds fixed English message strings as compile-time constants, each naming a failure case such
 * as missing overlay permission, missing layout, no initialization, a clashing tag or a wrong
 * context.
 */
package app.floating

object ErrorMessages {
    const val noOverlayPermission = "No permission exception. You need to turn on overlay permissions."
    const val noLayout = "No layout exception. You need to set up the layout file."
    const val notInitialized = "Uninitialized exception. You need to initialize in the application."
    const val invalidTag = "Tag exception. You need to set different EasyFloat tag."
    const val activityContextRequired = "Context exception. Activity float need to pass in a activity context."
    const val permissionContextRequired = "Context exception. Request Permission need to pass in a activity context."
}
