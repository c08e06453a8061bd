// Stand-in for an AndroidX Fragment role (renamed) that CallbackAdapter takes.
package fragments

interface FragmentHolder
