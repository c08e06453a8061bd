/*
 * A Kotlin two-argument function type under its own name; declares no members.
 */
package app.content;

import kotlin.jvm.functions.Function2;

public interface RetrySource extends Function2 {
}
