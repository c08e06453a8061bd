// Stand-in for Compose UI's NestedScrollConnection under the renamed name app.ui.nestedscroll.NestedScrollLink.
package app.ui.nestedscroll

interface NestedScrollLink
