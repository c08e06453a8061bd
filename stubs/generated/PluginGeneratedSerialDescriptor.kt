// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor, renamed: a class descriptor filled by addElement.
package generated

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    override val elementsCount: Int,
) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = StructureKind.CLASS

    /** Adds the next element; its index is the number of elements added before it. */
    fun addElement(name: String, isOptional: Boolean) {
        names += name
        optional += isOptional
    }

    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        generatedSerializer!!.childSerializers()[index].descriptor
}
