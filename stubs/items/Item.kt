// Stand-in for a library item type (renamed).
package items

interface Item
