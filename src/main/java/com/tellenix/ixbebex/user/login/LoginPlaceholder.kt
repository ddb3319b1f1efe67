/*
 * Declares an empty class with no members, state or behavior.
 */
package com.tellenix.ixbebex.user.login

class LoginPlaceholder
