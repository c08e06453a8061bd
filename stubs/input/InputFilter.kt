// Stand-in for a Compose pointer-input type under a renamed name (input.InputFilter); app.ui.PointerFilter
// is one, and nothing reads it beyond what it stores.
package input

interface InputFilter
