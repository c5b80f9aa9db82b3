/*
 * Orders requests for the manager's priority queue: lower placement priority values come first,
 * and within one placement, newer ids come first.
 */
package interstitial

import java.util.Comparator

/**
 * Defines the order of interstitial requests based on placement type
 */
abstract class InterstitialRequestOrder {

    companion object : Comparator<InterstitialRequest> {
        override fun compare(o1: InterstitialRequest?, o2: InterstitialRequest?): Int {
            // Ids 100 and 200: (-1) * -1 = 1, so 200 comes first.
            return if (o1?.placement == o2?.placement) {
                (o1?.id?.compareTo(o2?.id ?: 0L) ?: 0) * -1
            } else {
                (o1?.placement?.priority ?: return 0).compareTo(if (o2 != null) o2.placement?.priority ?: 0 else 0)
            }
        }
    }
}
