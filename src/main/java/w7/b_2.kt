@file:JvmName("b_2")

package w7

fun Throwable.a(exception: Throwable) {
    if (this !== exception) z7.b_2.a.a(this, exception)
}
