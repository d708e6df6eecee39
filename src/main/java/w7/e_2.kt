@file:JvmName("e_2")
// Result.Failure is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w7

fun a(exception: Throwable): Any = Result.Failure(exception)

fun b(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
