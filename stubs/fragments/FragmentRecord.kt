// Stand-in for an AndroidX Fragment state record (renamed).
package fragments

interface FragmentRecord
