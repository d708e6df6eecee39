/*
 * Keeps one instance per class: getOrCreate returns the stored object whose exact class name
 * matches, or creates one through the no-argument constructor and stores it. The companion is
 * itself the shared registry.
 */
package app.image2

open class ComponentRegistry{

    companion object : ComponentRegistry() {

        /**
         * 共享实例（即伴生对象本身）
         */
        val shared = this

        fun getInstance() = shared

        fun sharedRegistry() = shared
    }

    private val instances = mutableListOf<Any>()

    /**
     * 查询/创建 Manager 单例
     */
    fun <T> getOrCreate(clz: Class<T>): T {
        var obj = instances.find { it.javaClass.name == clz.name }

        if (obj != null) {
            return obj as T
        } else {
            obj = clz.newInstance()
            instances.add(obj as Any)
        }

        return obj
    }
}
