package app.content

/** The TaskQueue that SubscriptionViewModel takes and never calls: no class of the tree implements
 *  it and the tree shows no body for it, so it runs nothing. */
class QueuedTask : TaskQueue {
    override suspend fun invoke(): Any? = null
}
