// Stand-in for Compose runtime's SaverScope under a renamed name: the scope a saver runs in.
package saving

interface SaveScope
