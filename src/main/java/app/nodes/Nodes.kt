package app.nodes

/** A node of a tree that AppUtils builds: a pair of nodes or a group of them. */
interface Node

class PairNode(val nodes: List<Node>) : Node

class GroupNode(val nodes: List<Node>) : Node
