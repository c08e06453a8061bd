// Stand-in for AndroidX's AccessibilityNodeInfoCompat under the renamed name app.ui.accessibility.NodeInfoWrapper.
package app.ui.accessibility

class NodeInfoWrapper(@JvmField val info: android.view.accessibility.AccessibilityNodeInfo)
