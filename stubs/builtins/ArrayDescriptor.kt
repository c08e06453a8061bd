// Stand-in for kotlinx.serialization's descriptor of an array or list.
package builtins

import kotlinx.serialization.descriptors.SerialDescriptor

interface ArrayDescriptor : SerialDescriptor
