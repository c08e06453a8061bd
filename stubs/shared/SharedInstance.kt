// Stand-in for the type of AppHelpers.instance, a cached library instance that nothing in the tree sets or reads: a name only.
package shared

class SharedInstance
