/*
 * Declares an empty helper class with no members or behaviour.
 */
package com.tellenix.ixbebex.user.dialog

class UserDialogHelper {}
