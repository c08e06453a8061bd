/*
 * One Comparator type whose comparisonKey, fixed at construction, selects one of many unrelated
 * orderings. Each branch casts both arguments to the type it expects, so a key used on the wrong
 * element type throws ClassCastException. Key 20 creates nested instances with keys 23 and 24 to
 * pick the best track of each list before comparing. Any key with no branch of its own falls
 * through to ordering SortedItem by position.
 */
package layout

import androidx.media3.common.Format
import chains.ChainStart
import chains.CompareChain
import chains.ValueOrdering
import com.applovin.impl.EntrySorting
import com.applovin.impl.SortableEntry
import crashguard.CrashGuard
import entries.Entry
import errors.ErrorReport
import filestore.FileStore
import items.SortedItem
import java.io.File
import java.util.Collections
import nodes.NamedEntry
import ordering.OrderedItem
import ranking.RankedEntry
import reporting.ReportManager
import reports.TimedReport
import sampling.Sample
import timing.IndexedHolder
import timing.TimedItem
import tracks.OrderedTrack
import tracks.RankedTrack
import tracks.SelectedTrack
import tracks.TrackOrderings
import tracks.VideoTrack
import weights.WeightedItem

class SortComparator(val comparisonKey: Int) : Comparator<Any?> {


    override fun compare(o1: Any?, o2: Any?): Int {
        return when (comparisonKey) {
            0 -> {
                val n1 = (o1 as LayoutNodeSpec)
                val n2 = (o2 as LayoutNodeSpec)

                // Lower z-index sorts first, and equal z-indices fall back to id, so nodes with
                // the same z-index keep a stable order.
                val z1 = n1.layoutState.placement.zIndex
                val z2 = n2.layoutState.placement.zIndex
                when {
                    z1 == z2 -> n1.id().compareTo(n2.id())
                    else -> z1.compareTo(z2)
                }
            }

            1 -> {
                // Pairs sort by the span second minus first, ascending; (2, 5) with span 3 comes
                // before (0, 10) with span 10.
                val t1 = o1 as Pair<*, *>
                val t2 = o2 as Pair<*, *>

                (t1.second as Number).toInt() - (t1.first as Number).toInt() -
                    ((t2.second as Number).toInt() - (t2.first as Number).toInt())
            }


            3 -> {
                val m1 = o1 as OrderedItem
                val m2 = o2 as OrderedItem

                m1.order.compareTo(m2.order)
            }

            4 -> {
                val hcn1 = o1 as WeightedItem
                val hcn2 = o2 as WeightedItem
                // Arguments are swapped, so heavier items sort first.
                hcn2.weight.compareTo(hcn1.weight)
            }

            5 -> EntrySorting.compare(o1 as SortableEntry, o2 as SortableEntry)

            6 -> (o1 as IndexedHolder).item.index.compareTo((o2 as IndexedHolder).item.index)

            7 -> (o1 as TimedItem).time.compareTo((o2 as TimedItem).time)

            // Swapped arguments put the most recently modified file first.
            8 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())

            9 -> (o1 as NamedEntry).name.compareTo((o2 as NamedEntry).name)

            10 -> {
                val t1 = o1 as RankedEntry
                val t2 = o2 as RankedEntry
                // Higher secondCount first, then ascending primaryKey, then ascending
                // secondaryKey; key 11 orders firstCount and both keys all descending.
                var compareDistanceTo = t2.secondCount.compareTo(t1.secondCount)

                if (compareDistanceTo == 0) {
                    compareDistanceTo = t1.primaryKey.compareTo(t2.primaryKey)
                    if (compareDistanceTo == 0) {
                        compareDistanceTo = t1.secondaryKey.compareTo(t2.secondaryKey)
                    }
                }
                compareDistanceTo
            }

            11 -> {
                val t1 = o1 as RankedEntry
                val t2 = o2 as RankedEntry
                var compareDistanceTo = t2.firstCount.compareTo(t1.firstCount)

                if (compareDistanceTo == 0) {
                    compareDistanceTo = t2.primaryKey.compareTo(t1.primaryKey)
                    if (compareDistanceTo == 0) {
                        compareDistanceTo = t2.secondaryKey.compareTo(t1.secondaryKey)
                    }
                }

                compareDistanceTo
            }

            12 -> {
                val t1 = o1 as TimedReport
                val t2 = o2 as TimedReport
                // When CrashGuard has ReportManager disabled, or the comparison throws, the result
                // stays 0 and the reports count as equal.
                val disabled = CrashGuard.isDisabled(ReportManager::class.java)
                var result = 0
                if (!disabled) {
                    try {
                        val t1Time = t1.timestamp
                        // A null first timestamp gives -1 and a null second gives 1; otherwise
                        // newer timestamps sort first.
                        result = if (t1Time != null) {
                            val t2Time = t2.timestamp
                            if (t2Time != null) t2Time.compareTo(t1Time) else 1
                        } else {
                            -1
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ReportManager::class.java, e)
                    }
                }
                result
            }

            2 -> {
                val eventJournal1 =(o1 as Entry)
                val eventJournal2 =(o2 as Entry)
                when {
                    // Pinned entries come before unpinned ones; within the same pinned state,
                    // lower priority values sort first.
                    eventJournal1.isPinned && !eventJournal2.isPinned -> -1
                    eventJournal2.isPinned && !eventJournal1.isPinned -> 1

                    else -> eventJournal1.priority().value.compareTo(eventJournal2.priority().value)
                }
            }
            13 -> {
                val t1 = (o1 as TimedReport)
                val t2 = (o2 as TimedReport)

                val t1Distance = t1.timestamp

                if (t1Distance != null) {
                    val t2Distance = t2.timestamp
                    if (t2Distance != null) t2Distance.compareTo(t1Distance) else 1
                } else -1
            }

            14 -> {
                val t1 = o1 as ErrorReport
                val t2 = o2 as ErrorReport

                val t1Distance = t1.timestamp
                val t2Distance = t2.timestamp

                // Checks the first timestamp before the second, then orders newest first, as key
                // 13 does.
                if (t1Distance == null) -1 else if (t2Distance == null) 1 else (t2Distance.compareTo(
                    t1Distance
                ))
            }

            15 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // File names in descending string order.
                f2.name.compareTo(f1.name)
            }

            16 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                val prefixLength = FileStore.prefixLength
                // Only the first prefixLength characters are compared, so every name must be at
                // least that long for substring to succeed.
                f1.name.substring(0, prefixLength)
                    .compareTo(f2.name.substring(0, prefixLength))
            }

            17 -> {
                val co1 = o1 as Format
                val co2 = o2 as Format

                // Higher rank sorts first, computed by subtraction.
                co2.rank.minus(co1.rank)
            }

            18 -> {
                val first = o1 as Int
                val second = o2 as Int
                when {
                    // -1 sorts before every other value and two -1s are equal; [3, -1, 1] sorts to
                    // [-1, 1, 3].
                    first == -1 -> if (second == -1) 0 else -1
                    second == -1 -> 1
                    else -> first - second
                }
            }

            // Lists are ordered by the order of their first element only, so each list must be
            // non-empty.
            19 -> ((o1 as List<*>)[0] as OrderedTrack).order.compareTo(((o2 as List<*>)[0] as OrderedTrack).order)

            20 -> {
                val list1 = o1 as List<*>
                val list2 = o2 as List<*>
                // Compares each list's best track by quality (key 23) first, then list size, then
                // each list's best track under key 24.
                CompareChain.startWith(
                    VideoTrack.compareByQuality(
                        Collections.max(list1, SortComparator(23)) as VideoTrack,
                        Collections.max(list2, SortComparator(23)) as VideoTrack
                    )
                ).compareInts(
                    list1.size,
                    list2.size
                ).compareWith(
                    Collections.max(list1, SortComparator(24)) as VideoTrack,
                    Collections.max(list2, SortComparator(24)) as VideoTrack,
                    SortComparator(24)
                ).result()
            }

            // Each list's maximum is taken by RankedTrack's natural ordering, and those two maxima
            // are compared.
            21 -> Collections.max(o1 as List<RankedTrack>)
                .compareWith(Collections.max(o2 as List<RankedTrack>))

            22 -> {
                val l1 = o1 as List<*>
                val l2 = o2 as List<*>
                (l1[0] as SelectedTrack).compareWith(l2[0] as SelectedTrack)
            }

            23 -> VideoTrack.compareByQuality(o1 as VideoTrack, o2 as VideoTrack)

            24 -> {
                val f1 = o1 as VideoTrack
                val f2 = o2 as VideoTrack
                // If the first track is out of bounds or unsupported, rate and size ties use the
                // reversed ordering, so smaller values win.
                val firstTie: ValueOrdering = when {
                    f1.withinBounds && f1.supported -> TrackOrderings.order
                    else -> TrackOrderings.order.reversed()
                }
                val chain = ChainStart.active
                val size = f1.size
                (if (f1.parameters.preferSizeFirst) chain.compareWith(size, f2.size, TrackOrderings.order.reversed()) else chain)
                    .compareWith(f1.rate, f2.rate, firstTie)
                    .compareWith(size, f2.size, firstTie)
                    .result()
            }
            25 -> {
                val f1 = o1 as Sample
                val f2 = o2 as Sample
                // Ascending index by subtraction.
                f1.index-f2.index
            }

            26->{
                val middle =o1 as Sample
                val segment = o2 as Sample
                middle.weight.compareTo(segment.weight)
            }

            27 -> {
                val c1 = o1 as ByteArray
                val c2 = o2 as ByteArray
                // Shorter arrays sort first. Equal lengths compare signed bytes in turn; [1, -1]
                // against [1, 2] returns -3 at the second byte, so the first array sorts first.
                if (c1.size == c2.size) {
                    var i = 0
                    while (i < c1.size) {
                        val truthy = c1[i].toInt()
                        val other = c2[i].toInt()
                        if (truthy != other) {
                            return (truthy - other)
                        }
                        i++
                    }
                    0
                } else c1.size - c2.size
            }

            else -> {
                val t1 = o1 as SortedItem
                val t2 = o2 as SortedItem

                // Fallback for key 25 and every key without its own branch.
                t1.position compareTo t2.position
            }


        }
    }
}
