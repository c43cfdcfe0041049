/*
 * Pairs a bid and an ask price and computes their spread once, at construction. All three values
 * are stored as read-only fields. Equality, hashing and toString all include the derived spread.
 */
package com.trading.model

class BidAskSpread {
	constructor(bid: Price, ask: Price) {
		this.bid = bid;
		this.ask = ask;
		// Spread is ask minus bid. For example, bid 100 and ask 102 give 2, and the spread goes
		// negative when bid is above ask.
		this.spread = Spread(ask.value - bid.value);
	}

	override fun toString(): String {
		return "BidAskSpread(bid=" + this.bid.toString() + ", ask=" + this.ask.toString() + ", spread=" + this.spread.toString() + ")";
	}

	override fun hashCode(): Int {
		return (this.bid.hashCode() * 31 + this.ask.hashCode()) * 31 + this.spread.hashCode();
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true;
		}
		if (other !is BidAskSpread) {
			return false;
		}
		val left: BidAskSpread = this;
		val right: BidAskSpread = other;
		return if (!(left.bid == right.bid)) {
			false;
		} else if (!(left.ask == right.ask)) {
			false;
		} else if (!(left.spread == right.spread)) {
			false;
		} else {
			true;
		}
	}

	val bid: Price;
	val ask: Price;
	val spread: Spread;
}
