/*
 * Holds VIP status, an optional price and the wrapped chapter list together.
 */
package com.tellenix.ixbebex.topic.nomination

data class StarNominationData(
    val isVIP: Boolean,
    val price: StarNomination.Price?,
    val data: List<StarNominationWrapper>
)
