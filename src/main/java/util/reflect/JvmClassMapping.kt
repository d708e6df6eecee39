package util.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Returns a Java [Class] instance corresponding to the given Kotlin class instance.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaClass: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns a Java [Class] instance corresponding to the given Kotlin class instance, or the
 * corresponding primitive wrapper type if this class represents a primitive type.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Assumes every KClass is a ClassBasedDeclarationContainer; any other implementation
        // throws ClassCastException.
        val clazz = (this as ClassBasedDeclarationContainer).jClass as Class<T>
        // Primitive classes are swapped for their boxed wrappers, so Int::class yields
        // java.lang.Integer; non-primitive classes are returned unchanged.
        return if (!clazz.isPrimitive)
            clazz
        else
            when (clazz.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> clazz
            } as Class<T>
    }

/**
 * Returns a [KClass] instance corresponding to the given Java [Class] instance.
 */
val <T : Any> Class<T>.kotlin: KClass<T>
    get() = Reflection.b(this)
