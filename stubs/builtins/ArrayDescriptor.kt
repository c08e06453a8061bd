// Stand-in for kotlinx.serialization's descriptor of an array or list.
package builtins

import descriptors.SerialDescriptor

interface ArrayDescriptor : SerialDescriptor
