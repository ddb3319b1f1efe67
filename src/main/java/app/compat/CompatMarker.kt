/*
 * Defines a single no-op function that just returns Unit.
 */
package app.compat

@SinceKotlin("1.6")
fun noOp() = Unit
