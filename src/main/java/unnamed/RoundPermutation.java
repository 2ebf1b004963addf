/*
 * Applies one fixed boolean circuit to the fields of a shared LaneState and rewrites dozens of
 * lanes in place using only AND, OR, XOR and complement. Because no shifts or rotations appear,
 * each bit position is an independent evaluation of the same circuit. The constructor binds the
 * instance to one LaneState, and permute runs the whole circuit as a single straight-line sequence
 * with no branches or loops. Many lanes serve as both inputs and scratch: a lane read early may be
 * overwritten midway and read again later with its new value, so the statement order is the
 * circuit itself.
 */
package unnamed;

/**
 * Bitsliced boolean round applied in place to the shared lane state.
 * The byte array arguments are not used.
 */
final class RoundPermutation implements BlockFunction {

    /**
     * Held by reference and never reassigned, so every call to permute reads and writes the same
     * LaneState object given to the constructor; the lanes inside it change on each call even
     * though this reference does not.
     */
    private final LaneState state;

    /**
     * Stores the reference without copying, so rounds applied here and any other code holding the
     * same LaneState act on one shared set of lanes. A null argument is accepted here; the first
     * field access inside permute then throws NullPointerException.
     */
    RoundPermutation(LaneState s) {
        this.state = s;
    }

    /**
     * Advances the state by exactly one round per call; two calls apply the round twice, each
     * starting from the lanes the previous call left. Neither array is dereferenced, so any
     * values, including null, give the same result. No locking happens here, so callers sharing
     * one LaneState across threads must keep calls from overlapping. Because the complement
     * operator is applied, the lanes are integral, and bit k of every output depends only on bit k
     * of the inputs.
     */
    @Override
    public final void permute(byte[] dummy, byte[] dum2) {
        // These first three statements together give lane30 ^= old lane162 ^ lane48: lane162 holds
        // the XOR only long enough for the next line to read it and is then overwritten. Example
        // for one bit: lane162=1, lane48=1, lane30=0 gives lane162=0, then lane30=0; with lane48=0
        // instead, lane162 stays 1 and lane30 becomes 1.
        state.lane162 ^= state.lane48;
        state.lane30 = state.lane162 ^ state.lane30;
        // Two pairs of lanes receive identical values from the updated lane30 and lane46: lane162
        // and lane67 both get lane30 & lane46, and lane101 and lane131 both get lane30 & ~lane46.
        // Each copy is modified or read with a different partner much later, so the four lanes
        // must stay distinct.
        state.lane162 = state.lane30 & state.lane46;
        state.lane67 = state.lane30 & state.lane46;
        state.lane101 = state.lane30 & ~state.lane46;
        state.lane131 = state.lane30 & ~state.lane46;
        // lane111 = lane96 & lane115 is shared by three later steps: it feeds lane104 here, is
        // XORed into lane146 below, and is then masked by ~lane89 and mixed with lane11. Anything
        // that changes lane111 must stay below all three reads.
        state.lane111 = state.lane96 & state.lane115;
        state.lane104 = state.lane111 & state.lane134;

        // The value built in lane104 is masked by ~lane9, ORed with lane63 and XORed with lane48
        // before it is folded into lane26. Where lane63 is 1 the OR forces a 1, so on those bits
        // lane26 flips exactly when lane48 is 0. Both lane63 and lane48 are read with their
        // incoming values; lane48 is rewritten a few lines below and lane63 much later.
        state.lane104 = state.lane102 ^ state.lane104;
        state.lane104 = state.lane104 & ~state.lane9;
        state.lane104 = state.lane116 ^ state.lane104;
        state.lane104 = state.lane63 | state.lane104;
        state.lane104 = state.lane48 ^ state.lane104;
        state.lane26 = state.lane104 ^ state.lane26;
        // With lane26 final, these lines tabulate products of lane26 and lane4 for later steps:
        // lane104 = both set, lane48 = exactly one, lane102 and lane143 = either, lane125 = lane26
        // only, lane80 = lane4 only, and lane58 = lane4 & ~lane80, which reduces to both set.
        // Example: lane4=1, lane26=0 gives lane104=0, lane48=1, lane102=1, lane125=0, lane143=1,
        // lane80=1, lane58=0.
        state.lane104 = state.lane26 & state.lane4;
        state.lane48 = state.lane26 ^ state.lane4;
        // lane116, lane161 and lane126 each OR lane34 onto one of those products (exactly one,
        // lane4 only, both set), so on bits where lane34 is 1 all three are 1 whatever lane4 and
        // lane26 hold.
        state.lane116 = state.lane34 | state.lane48;
        state.lane102 = state.lane4 | state.lane26;
        state.lane125 = state.lane26 & ~state.lane4;
        state.lane143 = state.lane4 | state.lane125;
        state.lane80 = state.lane4 & ~state.lane26;
        state.lane161 = state.lane34 | state.lane80;
        state.lane58 = state.lane4 & ~state.lane80;
        state.lane126 = state.lane34 | state.lane58;

        // This is a running XOR chain: lane146 takes lane111, lane148 takes the new lane146, and
        // lane106 takes the new lane148. The result is that lane106 is XORed with lane111, the old
        // lane146 and the old lane148 together. Reordering these lines changes which partial sum
        // each lane receives.
        state.lane146 = state.lane111 ^ state.lane146;
        state.lane148 = state.lane146 ^ state.lane148;
        state.lane106 = state.lane148 ^ state.lane106;

        // lane111 is masked by ~lane89 and mixed with lane11 before lane11 itself is rebuilt from
        // it, so this read must see the incoming lane11. lane89 is read here and updated only near
        // the end of the round. The rebuilt lane11 then ripples through lane97, lane64 and lane12
        // in another XOR chain.
        state.lane111 = state.lane111 & ~state.lane89;
        state.lane111 = state.lane11 ^ state.lane111;
        state.lane11 = state.lane134 & ~state.lane111;
        state.lane11 = state.lane157 ^ state.lane11;
        state.lane97 = state.lane11 ^ state.lane97;
        state.lane64 = state.lane97 ^ state.lane64;
        state.lane12 = state.lane64 ^ state.lane12;

        // The masked lane111 is XORed into lane151, ORed with lane63 and combined with lane106
        // from the chain above; the next line folds the result into lane40.
        state.lane151 = state.lane111 ^ state.lane151;
        state.lane151 = state.lane63 | state.lane151;
        state.lane151 = state.lane106 ^ state.lane151;

        state.lane40 = state.lane151 ^ state.lane40;
        // The duplication pattern repeats with the just-updated lane40: lane151 and lane106 both
        // hold lane135 & lane40, and lane111 and lane64 both hold lane135 & ~lane40. Each copy is
        // later rewritten or read in a different expression.
        state.lane151 = state.lane135 & state.lane40;
        state.lane106 = state.lane135 & state.lane40;
        state.lane111 = state.lane135 & ~state.lane40;
        state.lane64 = state.lane135 & ~state.lane40;
        // lane153 absorbs lane73 and passes the sum on to lane27, which is consumed a few lines
        // below when it is XORed into lane152.
        state.lane153 = state.lane73 ^ state.lane153;
        state.lane27 = state.lane153 ^ state.lane27;

        // (lane6 | lane44) ^ lane44 reduces to lane6 & ~lane44: where lane44 is 1 both sides
        // cancel, and elsewhere lane6 passes unchanged. Example: lane6=1, lane44=1 gives 1 ^ 1 =
        // 0; lane6=1, lane44=0 gives 1. lane44 is read here with its incoming value and is updated
        // near the end of the round.
        state.lane6 = state.lane6 | state.lane44;
        state.lane6 = state.lane44 ^ state.lane6;
        // lane6 passes through lane88 into lane152, which is masked by ~lane36, combined with
        // lane27 and XORed into lane23. The updated lane23 is the selector for the long run of
        // products below, so it must be final before they read it; lane36 is still its incoming
        // value here.
        state.lane88 = state.lane6 ^ state.lane88;
        state.lane152 = state.lane88 ^ state.lane152;
        state.lane152 = state.lane152 & ~state.lane36;
        state.lane152 = state.lane27 ^ state.lane152;
        state.lane23 = state.lane152 ^ state.lane23;
        // Most lanes from here on are lane23 combined with one of lane114, lane61, lane103,
        // lane109, lane31 or lane72, then XORed with a partner and often masked by lane7 or ORed
        // with lane15. lane27, lane88, lane153, lane73 and lane97 serve as scratch and overwrite
        // their earlier values, so each expression must read its operands before the next
        // statement replaces them.
        state.lane152 = state.lane23 & state.lane114;
        state.lane152 = state.lane31 ^ state.lane152;
        // (lane23 & lane61) ^ lane61 reduces to lane61 & ~lane23 before the ~lane7 mask. With
        // lane61=1, the result is 1 only where lane23 is 0.
        state.lane27 = state.lane23 & state.lane61;
        state.lane27 = state.lane61 ^ state.lane27;
        state.lane27 = state.lane27 & ~state.lane7;
        state.lane27 = state.lane103 ^ state.lane27;
        state.lane27 = state.lane15 | state.lane27;
        state.lane88 = state.lane23 & state.lane103;
        state.lane88 = state.lane164 ^ state.lane88;
        // (lane23 & lane109) ^ lane109 likewise reduces to lane109 & ~lane23. It is XORed with
        // lane7 and then added to the lane27 value built from lane61 just above.
        state.lane153 = state.lane23 & state.lane109;
        state.lane153 = state.lane109 ^ state.lane153;
        state.lane153 = state.lane7 ^ state.lane153;
        state.lane27 = state.lane153 ^ state.lane27;
        state.lane153 = state.lane23 & ~state.lane103;
        state.lane153 = state.lane72 ^ state.lane153;
        state.lane153 = state.lane7 ^ state.lane153;
        // lane139 picks up an XOR here before being reused as scratch. The accumulated value is
        // read once, when it is combined with lane81 a little below.
        state.lane139 = state.lane153 ^ state.lane139;
        state.lane153 = state.lane23 & ~state.lane31;
        state.lane153 = state.lane103 ^ state.lane153;
        state.lane73 = state.lane23 & ~state.lane61;
        state.lane73 = state.lane164 ^ state.lane73;
        state.lane97 = state.lane23 & ~state.lane72;
        state.lane97 = state.lane28 ^ state.lane97;
        state.lane97 = state.lane7 & state.lane97;
        state.lane97 = state.lane114 ^ state.lane97;
        // lane137 takes a lane23-derived term and is forced to 1 wherever lane39 is 1. lane39 is
        // still its incoming value, because it is only updated after the lane105 block further
        // down.
        state.lane137 = state.lane97 ^ state.lane137;
        state.lane137 = state.lane137 | state.lane39;
        state.lane97 = state.lane23 & state.lane61;
        state.lane97 = state.lane72 ^ state.lane97;
        state.lane97 = state.lane97 & ~state.lane7;
        state.lane97 = state.lane88 ^ state.lane97;
        // lane81 gathers another lane23 term, is masked by ~lane39, picks up lane139, and is
        // folded into lane122. The new lane122 then selects the run of products with lane56,
        // lane108 and lane18 that follows.
        state.lane81 = state.lane97 ^ state.lane81;
        state.lane81 = state.lane81 & ~state.lane39;
        state.lane81 = state.lane139 ^ state.lane81;
        state.lane122 = state.lane81 ^ state.lane122;
        // These lines tabulate combinations of lane122, lane108 and lane56. lane11 = lane122 ^
        // lane108 is formed midway and drives lane157, lane148, lane88, lane146, lane118, lane139
        // and lane74. Those reads must all happen before lane11 is reused for lane122 & lane18.
        state.lane81 = state.lane56 & ~state.lane122;
        state.lane139 = state.lane108 & ~state.lane122;
        // lane97 and lane88 start as the same value, lane56 & lane139, and then diverge: lane88 is
        // XORed with lane11, and lane97 with lane100.
        state.lane97 = state.lane56 & state.lane139;
        state.lane88 = state.lane56 & state.lane139;
        state.lane72 = state.lane18 & ~state.lane122;
        state.lane114 = state.lane122 & ~state.lane108;
        state.lane120 = state.lane114 ^ state.lane120;
        state.lane114 = state.lane56 & state.lane114;
        state.lane114 = state.lane108 ^ state.lane114;
        state.lane28 = state.lane122 & state.lane20;
        state.lane11 = state.lane122 ^ state.lane108;
        state.lane157 = state.lane11 ^ state.lane56;
        state.lane148 = state.lane56 & state.lane11;
        state.lane148 = state.lane122 ^ state.lane148;
        state.lane88 = state.lane11 ^ state.lane88;
        state.lane146 = state.lane56 & state.lane11;
        state.lane146 = state.lane11 ^ state.lane146;
        state.lane118 = state.lane56 & ~state.lane11;
        state.lane117 = state.lane56 & state.lane122;
        state.lane117 = state.lane139 ^ state.lane117;
        state.lane139 = state.lane56 & state.lane122;
        state.lane139 = state.lane11 ^ state.lane139;
        state.lane100 = state.lane108 | state.lane122;
        state.lane118 = state.lane100 ^ state.lane118;
        state.lane97 = state.lane100 ^ state.lane97;
        // Because lane100 is lane108 | lane122, lane100 & ~lane108 reduces to lane122 & ~lane108.
        // lane74 then keeps lane56 only where that is 0 and XORs in lane11. Example: lane108=0,
        // lane122=1, lane56=1 gives 0 before the XOR, and lane11 = 1 makes lane74 end as 1.
        state.lane74 = state.lane100 & ~state.lane108;
        state.lane74 = state.lane56 & ~state.lane74;
        state.lane74 = state.lane11 ^ state.lane74;
        state.lane11 = state.lane122 & state.lane18;
        state.lane94 = state.lane56 & state.lane122;
        state.lane66 = state.lane122 & state.lane108;
        // Here lane66 is lane122 & lane108, and (lane56 & ~lane66) ^ lane66 reduces to lane56 |
        // lane66 because the two terms never share a set bit.
        state.lane87 = state.lane56 & ~state.lane66;
        state.lane87 = state.lane66 ^ state.lane87;
        state.lane128 = state.lane108 & ~state.lane66;
        state.lane81 = state.lane128 ^ state.lane81;
        // lane95 and lane25 both start as lane56 & lane66. lane25 is XORed with lane122 at once,
        // while lane95 is left until lane36 is updated.
        state.lane95 = state.lane56 & state.lane66;
        state.lane25 = state.lane56 & state.lane66;
        state.lane25 = state.lane122 ^ state.lane25;
        state.lane76 = state.lane23 & ~state.lane109;
        state.lane76 = state.lane103 ^ state.lane76;
        // lane164 absorbs lane23 only after the products above have read the old lane164, through
        // lane88 and lane73. The group below reads the new value.
        state.lane164 = state.lane23 ^ state.lane164;

        // lane69 and lane152 both start from lane7 | lane164 and take different partners. lane164
        // is then narrowed to lane164 & ~lane7 and rebuilt, so these reads must come first. The
        // resulting lane152 is masked by ~lane39, combined with lane164 and folded into lane54.
        state.lane69 = state.lane7 | state.lane164;
        state.lane69 = state.lane152 ^ state.lane69;
        state.lane152 = state.lane7 | state.lane164;
        state.lane152 = state.lane76 ^ state.lane152;
        state.lane152 = state.lane15 | state.lane152;
        state.lane164 = state.lane164 & ~state.lane7;
        state.lane164 = state.lane73 ^ state.lane164;
        state.lane164 = state.lane15 | state.lane164;
        state.lane164 = state.lane69 ^ state.lane164;
        state.lane69 = state.lane23 & ~state.lane103;
        state.lane69 = state.lane109 ^ state.lane69;
        state.lane69 = state.lane69 & ~state.lane7;
        state.lane69 = state.lane153 ^ state.lane69;
        state.lane152 = state.lane69 ^ state.lane152;
        state.lane152 = state.lane152 & ~state.lane39;
        state.lane152 = state.lane164 ^ state.lane152;
        state.lane54 = state.lane152 ^ state.lane54;
        // The new lane54 is read immediately to form lane152 = lane54 | lane30 and lane164 =
        // lane54 & ~lane46, both consumed later in the round.
        state.lane152 = state.lane54 | state.lane30;
        state.lane164 = state.lane54 & ~state.lane46;
        state.lane69 = state.lane23 & ~state.lane103;
        state.lane69 = state.lane69 & ~state.lane7;
        state.lane69 = state.lane73 ^ state.lane69;
        // lane141 absorbs a lane23 product, lane137 adds the value built earlier from lane97 and
        // lane39, and the sum is XORed into lane50. lane50 then pairs with the lane4/lane26 table
        // from the top.
        state.lane141 = state.lane69 ^ state.lane141;
        state.lane137 = state.lane141 ^ state.lane137;
        state.lane50 = state.lane137 ^ state.lane50;
        // This block pairs lane50 with the products of lane4 and lane26 tabulated near the top
        // (lane102, lane143, lane125, lane58, lane48, lane80, lane104) and masks or ORs each with
        // lane34. Most of those lanes are overwritten as they are consumed, so every read must
        // stay above that lane's own rewrite.
        state.lane137 = state.lane50 | state.lane26;
        state.lane137 = state.lane143 ^ state.lane137;
        state.lane141 = state.lane34 & ~state.lane137;
        state.lane137 = state.lane137 & ~state.lane34;
        state.lane69 = state.lane125 & ~state.lane50;
        state.lane69 = state.lane104 ^ state.lane69;
        state.lane69 = state.lane69 & ~state.lane34;
        state.lane69 = state.lane50 ^ state.lane69;
        state.lane73 = state.lane50 | state.lane102;
        state.lane73 = state.lane58 ^ state.lane73;
        state.lane73 = state.lane34 & state.lane73;
        // (lane4 & ~lane50) ^ lane4 reduces to lane4 & lane50. Example: lane4=1, lane50=1 gives 0
        // ^ 1 = 1; lane4=1, lane50=0 gives 1 ^ 1 = 0. The same first term is computed again two
        // lines down, because lane153 has been overwritten in between.
        state.lane153 = state.lane4 & ~state.lane50;
        state.lane153 = state.lane4 ^ state.lane153;
        state.lane116 = state.lane153 ^ state.lane116;
        state.lane153 = state.lane4 & ~state.lane50;
        state.lane153 = state.lane48 ^ state.lane153;
        state.lane126 = state.lane153 ^ state.lane126;
        state.lane73 = state.lane153 ^ state.lane73;
        state.lane153 = state.lane50 | state.lane48;
        state.lane153 = state.lane102 ^ state.lane153;
        state.lane153 = state.lane153 & ~state.lane34;
        state.lane109 = state.lane50 | state.lane58;
        state.lane109 = state.lane48 ^ state.lane109;
        state.lane76 = state.lane50 | state.lane125;
        state.lane76 = state.lane48 ^ state.lane76;
        state.lane77 = state.lane125 & ~state.lane50;
        state.lane77 = state.lane26 ^ state.lane77;
        state.lane77 = state.lane77 & state.lane34;
        state.lane163 = state.lane143 & ~state.lane50;
        state.lane163 = state.lane104 ^ state.lane163;
        state.lane163 = state.lane163 & ~state.lane34;
        state.lane58 = state.lane50 | state.lane58;
        state.lane58 = state.lane26 ^ state.lane58;
        state.lane141 = state.lane58 ^ state.lane141;
        state.lane58 = state.lane58 & ~state.lane34;
        state.lane58 = state.lane50 ^ state.lane58;
        state.lane104 = state.lane50 | state.lane125;
        state.lane104 = state.lane26 ^ state.lane104;
        state.lane112 = state.lane34 & state.lane104;
        state.lane104 = state.lane34 | state.lane104;
        state.lane104 = state.lane109 ^ state.lane104;
        state.lane102 = state.lane50 | state.lane102;
        state.lane102 = state.lane125 ^ state.lane102;
        state.lane153 = state.lane102 ^ state.lane153;
        state.lane112 = state.lane102 ^ state.lane112;
        state.lane125 = state.lane125 & ~state.lane50;
        state.lane163 = state.lane125 ^ state.lane163;
        state.lane161 = state.lane125 ^ state.lane161;
        // lane48 is narrowed to lane48 & ~lane50, mixed with lane143, masked by ~lane34 and
        // combined with lane80. lane80 is narrowed the same way only after this read, so the two
        // statements cannot swap.
        state.lane48 = state.lane48 & ~state.lane50;
        state.lane48 = state.lane143 ^ state.lane48;
        state.lane48 = state.lane48 & ~state.lane34;
        state.lane48 = state.lane80 ^ state.lane48;
        state.lane80 = state.lane80 & ~state.lane50;
        state.lane137 = state.lane80 ^ state.lane137;
        // The term (lane23 & lane103) & ~lane7 is XORed into lane144, forced to 1 where lane39 is
        // 1, combined with lane27 and folded into lane32. The new lane32 selects the next block
        // together with lane40, lane135, lane149, lane16 and lane8.
        state.lane103 = state.lane23 & state.lane103;
        state.lane103 = state.lane103 & ~state.lane7;
        state.lane144 = state.lane103 ^ state.lane144;
        state.lane144 = state.lane39 | state.lane144;
        state.lane144 = state.lane27 ^ state.lane144;
        state.lane32 = state.lane144 ^ state.lane32;
        state.lane144 = state.lane16 & state.lane32;
        state.lane27 = state.lane32 & ~state.lane40;
        state.lane103 = state.lane135 & state.lane27;
        state.lane151 = state.lane27 ^ state.lane151;
        // lane80 and lane143 both start as lane149 & lane151 and diverge later. (lane149 &
        // ~lane151) ^ lane151 reduces to lane149 | lane151 because the terms never overlap; for
        // example, lane149=1, lane151=0 gives 1.
        state.lane80 = state.lane149 & state.lane151;
        state.lane143 = state.lane149 & state.lane151;
        state.lane125 = state.lane149 & ~state.lane151;
        state.lane125 = state.lane151 ^ state.lane125;
        state.lane27 = state.lane135 & state.lane27;
        state.lane102 = state.lane16 & ~state.lane32;
        state.lane102 = state.lane8 & state.lane102;
        // lane109 = lane32 | lane40 serves as a temporary for several lines. lane111 here combines
        // it with the lane135 & ~lane40 value stored earlier.
        state.lane109 = state.lane32 | state.lane40;
        state.lane111 = state.lane109 ^ state.lane111;
        state.lane93 = state.lane149 & state.lane111;
        state.lane90 = state.lane149 & ~state.lane111;
        state.lane90 = state.lane151 ^ state.lane90;
        state.lane111 = state.lane111 & ~state.lane149;
        state.lane151 = state.lane149 & ~state.lane109;
        state.lane150 = state.lane135 & state.lane109;
        state.lane151 = state.lane150 ^ state.lane151;
        // (lane109 ^ lane135) & ~lane149 keeps the bits where exactly one of lane32|lane40 and
        // lane135 is set and lane149 is clear.
        state.lane150 = state.lane109 ^ state.lane135;
        state.lane150 = state.lane150 & ~state.lane149;
        state.lane92 = state.lane135 & ~state.lane109;
        state.lane92 = state.lane40 ^ state.lane92;
        state.lane143 = state.lane92 ^ state.lane143;
        // lane109 is still lane32 | lane40, so lane92 reduces to lane32 & ~lane40. lane1 then XORs
        // it with lane135 and is split into the part inside lane149 and, through lane78, the part
        // outside it.
        state.lane92 = state.lane109 & ~state.lane40;
        state.lane1 = state.lane92 ^ state.lane135;
        state.lane78 = state.lane149 & ~state.lane1;
        state.lane1 = state.lane149 & state.lane1;
        state.lane103 = state.lane92 ^ state.lane103;
        state.lane111 = state.lane103 ^ state.lane111;
        state.lane13 = state.lane103 ^ state.lane13;
        // (lane16 & ~lane32) ^ lane32 reduces to lane16 | lane32, so lane92 ends as lane8 set with
        // both lane16 and lane32 clear. Example: lane8=1, lane16=0, lane32=0 gives 1; any set
        // lane16 or lane32 gives 0.
        state.lane92 = state.lane16 & ~state.lane32;
        state.lane92 = state.lane32 ^ state.lane92;
        state.lane92 = state.lane8 & ~state.lane92;
        state.lane86 = state.lane16 & state.lane32;
        state.lane166 = state.lane40 & state.lane32;
        state.lane166 = state.lane135 & state.lane166;
        // With lane167 = lane32 ^ lane40, the expression lane135 & ~lane167 is evaluated three
        // times, into lane168, lane106 and lane109. Each copy is then combined with different
        // partners.
        state.lane167 = state.lane32 ^ state.lane40;
        state.lane168 = state.lane135 & ~state.lane167;
        state.lane64 = state.lane167 ^ state.lane64;
        state.lane64 = state.lane149 ^ state.lane64;
        state.lane106 = state.lane167 ^ state.lane106;
        state.lane80 = state.lane106 ^ state.lane80;
        state.lane106 = state.lane135 & ~state.lane167;
        state.lane106 = state.lane109 ^ state.lane106;
        state.lane106 = state.lane149 & state.lane106;
        state.lane109 = state.lane135 & ~state.lane167;
        state.lane109 = state.lane167 ^ state.lane109;
        state.lane78 = state.lane109 ^ state.lane78;
        // lane109 is reused as lane40 & ~lane32 and is combined into lane168, lane106 and lane27.
        // lane27 in turn feeds lane150, lane1 and lane93 before it is reused again.
        state.lane109 = state.lane40 & ~state.lane32;
        state.lane168 = state.lane109 ^ state.lane168;
        state.lane106 = state.lane168 ^ state.lane106;
        state.lane27 = state.lane109 ^ state.lane27;
        state.lane150 = state.lane27 ^ state.lane150;
        state.lane1 = state.lane27 ^ state.lane1;
        state.lane93 = state.lane27 ^ state.lane93;
        state.lane27 = state.lane135 & ~state.lane32;
        state.lane27 = state.lane149 & ~state.lane27;
        state.lane27 = state.lane166 ^ state.lane27;
        state.lane166 = state.lane8 & ~state.lane32;
        // A separate chain built from lane60, lane6, lane52 and lane83 is summed into lane98 and
        // then into lane3. The lane6 read here is still the lane6 & ~lane44 value from near the
        // top. The updated lane3 selects the large block that follows.
        state.lane109 = state.lane60 & ~state.lane6;
        state.lane109 = state.lane52 & ~state.lane109;
        state.lane60 = state.lane6 & state.lane60;
        state.lane60 = state.lane83 ^ state.lane60;
        state.lane109 = state.lane60 ^ state.lane109;
        state.lane98 = state.lane109 ^ state.lane98;
        state.lane3 = state.lane98 ^ state.lane3;
        // Each group here narrows or ORs an incoming lane by lane3, adds a partner lane and may
        // AND with lane154, producing lane147, lane35, lane136, lane17 and lane82. lane35 and
        // lane136 are read with their incoming values before being rewritten, so the order within
        // the group matters.
        state.lane147 = state.lane147 & ~state.lane3;
        state.lane147 = state.lane35 ^ state.lane147;
        state.lane147 = state.lane154 & ~state.lane147;
        state.lane35 = state.lane142 & ~state.lane3;
        state.lane35 = state.lane19 ^ state.lane35;
        state.lane35 = state.lane154 & state.lane35;
        // lane98, lane60 and lane109 start products of lane3 with lane49, lane134 and ~lane96.
        // lane96 is still its incoming value here; it is rebuilt from lane3 and folded into lane0
        // near the end of the round.
        state.lane98 = state.lane49 & state.lane3;
        state.lane98 = state.lane98 & ~state.lane96;
        state.lane109 = state.lane134 & state.lane3;
        state.lane60 = state.lane49 & state.lane109;
        state.lane60 = state.lane60 & ~state.lane96;
        state.lane109 = state.lane49 & state.lane109;
        state.lane136 = state.lane3 | state.lane136;
        state.lane136 = state.lane123 ^ state.lane136;
        state.lane17 = state.lane3 | state.lane17;
        state.lane17 = state.lane133 ^ state.lane17;
        state.lane82 = state.lane82 & ~state.lane3;
        state.lane82 = state.lane68 ^ state.lane82;
        state.lane82 = state.lane154 & ~state.lane82;
        state.lane82 = state.lane136 ^ state.lane82;
        // lane136 is reused several times as scratch. It is first lane134 & ~lane3, then lane3 |
        // that (which reduces to lane3 | lane134), and later lane3 & ~lane134. Every read takes
        // the most recent value, so moving a statement across one of these rewrites changes which
        // combination it sees.
        state.lane136 = state.lane134 & ~state.lane3;
        state.lane68 = state.lane49 & state.lane136;
        state.lane133 = state.lane49 & state.lane136;
        state.lane109 = state.lane136 ^ state.lane109;
        state.lane109 = state.lane109 & ~state.lane96;
        state.lane136 = state.lane3 | state.lane136;
        state.lane123 = state.lane49 & state.lane136;
        state.lane136 = state.lane49 & state.lane136;
        state.lane136 = state.lane3 ^ state.lane136;
        state.lane98 = state.lane136 ^ state.lane98;
        state.lane136 = state.lane3 & ~state.lane134;
        state.lane68 = state.lane136 ^ state.lane68;
        state.lane68 = state.lane96 & state.lane68;
        state.lane68 = state.lane3 ^ state.lane68;
        state.lane68 = state.lane41 & state.lane68;
        state.lane83 = state.lane49 & ~state.lane136;
        state.lane6 = state.lane136 & ~state.lane96;
        state.lane52 = state.lane3 & ~state.lane136;
        state.lane168 = state.lane49 & ~state.lane52;
        state.lane167 = state.lane49 & ~state.lane136;
        // (lane49 & ~lane136) ^ lane136 reduces to lane49 | lane136. lane169 = (lane96 & ~lane167)
        // ^ lane167 likewise reduces to lane96 | lane167 before it is ANDed with lane41.
        state.lane167 = state.lane136 ^ state.lane167;
        state.lane169 = state.lane96 & ~state.lane167;
        state.lane169 = state.lane167 ^ state.lane169;
        state.lane169 = state.lane41 & state.lane169;
        state.lane6 = state.lane167 ^ state.lane6;
        state.lane65 = state.lane136 ^ state.lane65;
        state.lane65 = state.lane41 & ~state.lane65;
        state.lane65 = state.lane6 ^ state.lane65;
        state.lane65 = state.lane57 & ~state.lane65;
        // lane6 is reused as lane134 | lane3, then as lane134 ^ (lane49 & ~that). The value set
        // just above was last read when forming lane65, so this rewrite must stay below that read.
        state.lane6 = state.lane134 | state.lane3;
        state.lane136 = state.lane6 | state.lane96;
        state.lane6 = state.lane49 & ~state.lane6;
        state.lane6 = state.lane134 ^ state.lane6;
        state.lane167 = state.lane6 & ~state.lane96;
        state.lane167 = state.lane134 ^ state.lane167;
        state.lane167 = state.lane41 & ~state.lane167;
        // lane170 and lane171 both start as lane49 & lane3. lane170 takes lane52 and is then ORed
        // with lane96, while a copy XORed with lane96 goes to lane52; lane171 takes lane134.
        state.lane170 = state.lane49 & state.lane3;
        state.lane170 = state.lane52 ^ state.lane170;
        state.lane52 = state.lane170 ^ state.lane96;
        state.lane170 = state.lane170 | state.lane96;
        state.lane171 = state.lane49 & state.lane3;
        state.lane171 = state.lane134 ^ state.lane171;
        state.lane136 = state.lane171 ^ state.lane136;
        state.lane136 = state.lane41 & ~state.lane136;
        // lane59 is narrowed by ~lane3 and mixed with the old lane145 before lane145 is reused for
        // lane134 ^ lane3. That value is the common term for lane171, lane52, lane168, lane83 and
        // lane123 below.
        state.lane59 = state.lane59 & ~state.lane3;
        state.lane59 = state.lane145 ^ state.lane59;
        state.lane145 = state.lane134 ^ state.lane3;
        state.lane171 = state.lane49 & ~state.lane145;
        state.lane171 = state.lane96 & state.lane171;
        state.lane171 = state.lane3 ^ state.lane171;
        state.lane171 = state.lane41 & ~state.lane171;
        state.lane171 = state.lane52 ^ state.lane171;
        state.lane52 = state.lane145 & ~state.lane96;
        state.lane52 = state.lane6 ^ state.lane52;
        state.lane52 = state.lane41 & state.lane52;
        state.lane52 = state.lane60 ^ state.lane52;
        state.lane52 = state.lane57 & ~state.lane52;
        state.lane168 = state.lane145 ^ state.lane168;
        state.lane170 = state.lane168 ^ state.lane170;
        state.lane68 = state.lane170 ^ state.lane68;
        state.lane83 = state.lane145 ^ state.lane83;
        state.lane136 = state.lane83 ^ state.lane136;
        state.lane136 = state.lane57 & state.lane136;
        state.lane136 = state.lane171 ^ state.lane136;
        // The lane3 block ends by folding lane136 into lane36. The updated lane36 then selects a
        // block that revisits the lane122 products with lane132 and lane12 as masks.
        state.lane36 = state.lane136 ^ state.lane36;
        // Most statements here have the form (lane36 | X) ^ Y, sometimes masked by lane132 or
        // lane12, where X is a lane122 product tabulated earlier. lane128, lane88, lane81 and
        // lane157 are reused as scratch several times, so each expression reads the version
        // assigned just before it.
        state.lane114 = state.lane36 | state.lane114;
        state.lane114 = state.lane120 ^ state.lane114;
        state.lane114 = state.lane132 & state.lane114;
        state.lane95 = state.lane36 | state.lane95;
        state.lane95 = state.lane88 ^ state.lane95;
        state.lane88 = state.lane36 | state.lane157;
        state.lane88 = state.lane25 ^ state.lane88;
        state.lane88 = state.lane132 & ~state.lane88;
        state.lane128 = state.lane36 | state.lane128;
        state.lane128 = state.lane81 ^ state.lane128;
        state.lane100 = state.lane36 | state.lane100;
        state.lane100 = state.lane120 ^ state.lane100;
        state.lane100 = state.lane132 & ~state.lane100;
        state.lane100 = state.lane128 ^ state.lane100;
        state.lane128 = state.lane139 & ~state.lane36;
        state.lane128 = state.lane74 ^ state.lane128;
        state.lane88 = state.lane128 ^ state.lane88;
        state.lane127 = state.lane127 & ~state.lane36;
        state.lane127 = state.lane18 ^ state.lane127;
        state.lane127 = state.lane122 | state.lane127;
        state.lane128 = state.lane36 | state.lane18;
        state.lane128 = state.lane20 ^ state.lane128;
        state.lane128 = state.lane122 & state.lane128;
        state.lane81 = state.lane36 | state.lane81;
        state.lane81 = state.lane87 ^ state.lane81;
        state.lane81 = state.lane132 & state.lane81;
        state.lane87 = state.lane113 & ~state.lane36;
        state.lane87 = state.lane18 ^ state.lane87;
        state.lane146 = state.lane36 | state.lane146;
        state.lane146 = state.lane157 ^ state.lane146;
        state.lane119 = state.lane36 | state.lane119;
        state.lane119 = state.lane20 ^ state.lane119;
        state.lane11 = state.lane119 ^ state.lane11;
        // lane12 here is the value left by the XOR chain near the top of the round. That is its
        // final value, since lane12 is not written again.
        state.lane11 = state.lane12 & ~state.lane11;
        state.lane157 = state.lane36 | state.lane140;
        state.lane157 = state.lane155 ^ state.lane157;
        state.lane72 = state.lane157 ^ state.lane72;
        state.lane72 = state.lane12 & ~state.lane72;
        state.lane28 = state.lane157 ^ state.lane28;
        state.lane157 = state.lane97 ^ state.lane36;
        state.lane157 = state.lane132 & ~state.lane157;
        state.lane157 = state.lane97 ^ state.lane157;
        state.lane97 = state.lane36 | state.lane18;
        state.lane97 = state.lane4 ^ state.lane97;
        state.lane155 = state.lane97 & ~state.lane122;
        state.lane155 = state.lane4 ^ state.lane155;
        state.lane155 = state.lane12 & state.lane155;
        state.lane127 = state.lane97 ^ state.lane127;
        state.lane72 = state.lane127 ^ state.lane72;
        // lane127 and lane72 split the sum by lane124: lane127 keeps it where lane124 is 1, and
        // lane72 is forced to 1 there. Both are later XORed with lane155 and folded into lane53
        // and lane63.
        state.lane127 = state.lane72 & state.lane124;
        state.lane72 = state.lane124 | state.lane72;
        state.lane94 = state.lane94 & state.lane36;
        state.lane94 = state.lane132 & ~state.lane94;
        state.lane94 = state.lane95 ^ state.lane94;
        state.lane113 = state.lane113 & ~state.lane36;
        state.lane113 = state.lane140 ^ state.lane113;
        state.lane113 = state.lane122 | state.lane113;
        state.lane113 = state.lane87 ^ state.lane113;
        state.lane11 = state.lane113 ^ state.lane11;
        state.lane113 = state.lane124 | state.lane11;
        state.lane11 = state.lane11 & state.lane124;
        // (lane36 | lane18) ^ lane18 reduces to lane36 & ~lane18. lane18 is then overwritten with
        // a value built from it, so the read of the old lane18 must come first. Example: lane36=1,
        // lane18=0 gives 1; lane36=1, lane18=1 gives 0.
        state.lane87 = state.lane36 | state.lane18;
        state.lane87 = state.lane18 ^ state.lane87;
        state.lane18 = state.lane87 | state.lane122;
        state.lane18 = state.lane119 ^ state.lane18;
        state.lane155 = state.lane18 ^ state.lane155;
        state.lane127 = state.lane155 ^ state.lane127;
        state.lane53 = state.lane127 ^ state.lane53;
        state.lane72 = state.lane155 ^ state.lane72;
        // lane63 is updated only here, after its early reads as an OR mask near the top. The new
        // value is read once more further down, when lane110 is built from lane47 and lane55.
        state.lane63 = state.lane72 ^ state.lane63;
        state.lane128 = state.lane87 ^ state.lane128;
        state.lane128 = state.lane12 & ~state.lane128;
        state.lane128 = state.lane28 ^ state.lane128;
        state.lane113 = state.lane128 ^ state.lane113;
        state.lane75 = state.lane113 ^ state.lane75;
        state.lane11 = state.lane128 ^ state.lane11;
        // lane11 takes the XOR of lane128 and lane49 and is kept unchanged as a selector for the
        // lane117/lane161/lane134 block much later. lane49 is read before it is rewritten at the
        // end of the lane105 block.
        state.lane11 = state.lane11 ^ state.lane49;
        state.lane66 = state.lane36 & ~state.lane66;
        state.lane66 = state.lane139 ^ state.lane66;
        state.lane114 = state.lane66 ^ state.lane114;
        state.lane117 = state.lane117 & ~state.lane36;
        state.lane117 = state.lane118 ^ state.lane117;
        state.lane117 = state.lane132 & ~state.lane117;
        state.lane139 = state.lane36 | state.lane139;
        state.lane139 = state.lane56 ^ state.lane139;
        state.lane81 = state.lane139 ^ state.lane81;
        state.lane148 = state.lane148 & ~state.lane36;
        state.lane148 = state.lane132 & ~state.lane148;
        state.lane148 = state.lane146 ^ state.lane148;
        // lane123, lane109, lane167 and lane52 accumulate in a chain into lane105. lane71 then
        // takes lane105 and is masked by ~lane2.
        state.lane123 = state.lane145 ^ state.lane123;
        state.lane109 = state.lane123 ^ state.lane109;
        state.lane167 = state.lane109 ^ state.lane167;
        state.lane52 = state.lane167 ^ state.lane52;
        state.lane105 = state.lane52 ^ state.lane105;
        state.lane71 = state.lane105 ^ state.lane71;
        state.lane71 = state.lane71 & ~state.lane2;

        // With lane105 updated, this block forms products of lane105, lane10 and lane34, masks
        // them with lane2 and lane26, and ANDs some with lane135. Its results are folded into
        // lane39, lane134, lane45 and lane33. lane39 and lane134 were read earlier with their old
        // values and later steps read the new ones, so the block must stay between those uses.
        state.lane52 = state.lane10 & ~state.lane105;
        state.lane52 = state.lane105 ^ state.lane52;
        state.lane52 = state.lane26 & state.lane52;
        state.lane167 = state.lane10 & ~state.lane105;
        // lane109 = lane34 ^ lane105 is held across this whole block and read at its end, where
        // lane155 is XORed with it. Nothing in between rewrites lane109.
        state.lane109 = state.lane34 ^ state.lane105;
        state.lane123 = state.lane10 & ~state.lane109;
        state.lane146 = state.lane10 & state.lane105;
        state.lane139 = state.lane26 & ~state.lane105;
        state.lane118 = state.lane34 | state.lane105;
        state.lane71 = state.lane118 ^ state.lane71;
        state.lane71 = state.lane26 & state.lane71;
        state.lane66 = state.lane118 & ~state.lane2;
        state.lane128 = state.lane118 ^ state.lane10;
        state.lane113 = state.lane10 & state.lane118;
        state.lane123 = state.lane118 ^ state.lane123;
        state.lane123 = state.lane2 & ~state.lane123;
        state.lane28 = state.lane10 & state.lane118;
        state.lane28 = state.lane105 ^ state.lane28;
        state.lane28 = state.lane2 | state.lane28;
        state.lane28 = state.lane128 ^ state.lane28;
        state.lane128 = state.lane10 & ~state.lane118;
        state.lane128 = state.lane128 & ~state.lane2;
        // lane118 = lane34 | lane105 is narrowed to lane34 & ~lane105 only after its uses in
        // lane71, lane66, lane128, lane113, lane123 and lane28 above.
        state.lane118 = state.lane118 & ~state.lane105;
        state.lane167 = state.lane118 ^ state.lane167;
        state.lane87 = state.lane2 | state.lane167;
        state.lane43 = state.lane167 ^ state.lane43;
        state.lane43 = state.lane26 & state.lane43;
        // lane167 = lane105 & lane34 is the common term for lane158, lane113, lane70, lane123 and
        // lane146. It is then turned into lane10 ^ lane167 and reused for lane72, lane28 and
        // lane66.
        state.lane167 = state.lane105 & state.lane34;
        state.lane158 = state.lane167 ^ state.lane158;
        state.lane158 = state.lane158 & ~state.lane2;
        state.lane158 = state.lane118 ^ state.lane158;
        state.lane113 = state.lane167 ^ state.lane113;
        state.lane118 = state.lane2 | state.lane113;
        state.lane70 = state.lane167 ^ state.lane70;
        state.lane72 = state.lane70 & ~state.lane2;
        state.lane155 = state.lane2 | state.lane70;
        state.lane155 = state.lane26 & ~state.lane155;
        state.lane155 = state.lane158 ^ state.lane155;
        state.lane155 = state.lane135 & ~state.lane155;
        state.lane158 = state.lane70 & ~state.lane2;
        state.lane158 = state.lane167 ^ state.lane158;
        state.lane70 = state.lane70 & ~state.lane2;
        state.lane70 = state.lane113 ^ state.lane70;
        state.lane70 = state.lane26 & state.lane70;
        state.lane70 = state.lane123 ^ state.lane70;
        state.lane70 = state.lane135 & ~state.lane70;
        state.lane123 = state.lane10 & state.lane167;
        state.lane123 = state.lane167 ^ state.lane123;
        state.lane146 = state.lane167 ^ state.lane146;
        state.lane87 = state.lane146 ^ state.lane87;
        state.lane139 = state.lane87 ^ state.lane139;
        state.lane70 = state.lane139 ^ state.lane70;
        // lane39 gets its new value here. The lane7/lane39 and lane47/lane39 products and the
        // lane15 mask further down all read this updated value.
        state.lane39 = state.lane70 ^ state.lane39;
        state.lane167 = state.lane10 ^ state.lane167;
        state.lane72 = state.lane167 ^ state.lane72;
        state.lane72 = state.lane26 & ~state.lane72;
        state.lane72 = state.lane28 ^ state.lane72;
        state.lane28 = state.lane167 & ~state.lane2;
        state.lane28 = state.lane123 ^ state.lane28;
        state.lane28 = state.lane26 & state.lane28;
        state.lane28 = state.lane158 ^ state.lane28;
        state.lane28 = state.lane135 & ~state.lane28;
        state.lane28 = state.lane72 ^ state.lane28;
        // lane134 is updated here, after its many reads as an input above. The lane161, lane117
        // and lane11 products later in the round use the new value.
        state.lane134 = state.lane28 ^ state.lane134;
        state.lane66 = state.lane167 ^ state.lane66;
        state.lane71 = state.lane66 ^ state.lane71;
        state.lane155 = state.lane71 ^ state.lane155;
        state.lane45 = state.lane155 ^ state.lane45;
        state.lane155 = state.lane105 & ~state.lane34;
        state.lane71 = state.lane10 & state.lane155;
        state.lane71 = state.lane34 ^ state.lane71;
        state.lane128 = state.lane71 ^ state.lane128;
        state.lane43 = state.lane128 ^ state.lane43;
        state.lane43 = state.lane135 & state.lane43;
        state.lane155 = state.lane10 & state.lane155;
        state.lane155 = state.lane109 ^ state.lane155;
        state.lane118 = state.lane155 ^ state.lane118;
        state.lane52 = state.lane118 ^ state.lane52;
        state.lane43 = state.lane52 ^ state.lane43;
        state.lane33 = state.lane43 ^ state.lane33;
        // lane49 becomes lane145 ^ lane49 ^ lane96, where lane145 is lane134 ^ lane3 from the
        // lane3 block and so carries the old lane134. The result flows through lane169 and lane65
        // into lane14.
        state.lane49 = state.lane145 ^ state.lane49;
        state.lane49 = state.lane49 ^ state.lane96;
        state.lane169 = state.lane49 ^ state.lane169;
        state.lane65 = state.lane169 ^ state.lane65;
        state.lane14 = state.lane65 ^ state.lane14;

        // lane107 is built from the new lane14 and lane56 and is read much later, when it is XORed
        // into lane112.
        state.lane107 = state.lane107 & ~state.lane14;
        state.lane107 = state.lane56 ^ state.lane107;
        // lane65 is reused for an expression of lane3, lane79, lane130, lane154 and lane17, masked
        // by ~lane129. lane79 is narrowed to lane3 & ~lane79 just after, so this read sees the
        // incoming lane79.
        state.lane65 = state.lane3 | state.lane79;
        state.lane65 = state.lane130 ^ state.lane65;
        state.lane65 = state.lane154 & ~state.lane65;
        state.lane65 = state.lane17 ^ state.lane65;
        state.lane65 = state.lane65 & ~state.lane129;

        state.lane79 = state.lane3 & ~state.lane79;
        state.lane160 = state.lane160 & ~state.lane3;
        state.lane160 = state.lane154 & ~state.lane160;
        state.lane160 = state.lane59 ^ state.lane160;
        state.lane59 = state.lane3 & ~state.lane156;
        state.lane59 = state.lane142 ^ state.lane59;
        state.lane59 = state.lane154 & ~state.lane59;

        // lane165 is narrowed in place by ~lane3 and XORed into lane147, which is then ORed with
        // lane129. lane147 is later finished with lane35 and folded into lane38.
        state.lane165 = state.lane165 & ~state.lane3;
        state.lane147 = state.lane165 ^ state.lane147;
        state.lane147 = state.lane129 | state.lane147;

        // lane110 and lane138 build one more term that joins lane65 and is folded into lane42. The
        // new lane42 then masks the lane50 products computed earlier (lane126, lane153, lane48,
        // lane116, lane77, lane161, lane69).
        state.lane110 = state.lane3 | state.lane110;
        state.lane110 = state.lane91 ^ state.lane110;
        state.lane138 = state.lane110 ^ state.lane138;
        state.lane65 = state.lane138 ^ state.lane65;
        state.lane42 = state.lane65 ^ state.lane42;
        state.lane126 = state.lane126 & ~state.lane42;
        state.lane126 = state.lane137 ^ state.lane126;
        state.lane126 = state.lane124 | state.lane126;

        state.lane153 = state.lane153 & ~state.lane42;
        state.lane153 = state.lane141 ^ state.lane153;
        // lane48 is forced to 1 where lane42 is 1, mixed with lane73, and reaches lane7 through
        // lane126. lane7 served as a mask throughout the lane23 block with its incoming value and
        // changes only here.
        state.lane48 = state.lane42 | state.lane48;
        state.lane48 = state.lane73 ^ state.lane48;
        state.lane126 = state.lane48 ^ state.lane126;
        state.lane7 = state.lane126 ^ state.lane7;

        // With the new lane7 and lane39: lane126 = either set, lane48 and lane73 = lane7 only,
        // lane141 = both set, lane137 and lane65 = lane39 only (lane39 & ~lane141), and lane138 =
        // exactly one. Example: lane7=1, lane39=0 gives lane126=1, lane48=1, lane73=1, lane141=0,
        // lane137=0, lane65=0, lane138=1.
        state.lane126 = state.lane7 | state.lane39;
        state.lane48 = state.lane126 & ~state.lane39;
        state.lane73 = state.lane7 & ~state.lane39;
        state.lane141 = state.lane7 & state.lane39;
        state.lane137 = state.lane39 & ~state.lane141;
        state.lane65 = state.lane39 & ~state.lane7;
        state.lane138 = state.lane7 ^ state.lane39;
        // (lane42 | lane76) ^ lane76 reduces to lane42 & ~lane76. It is then ORed with lane124,
        // combined with lane153 and folded into lane21.
        state.lane110 = state.lane42 | state.lane76;
        state.lane110 = state.lane76 ^ state.lane110;
        state.lane110 = state.lane124 | state.lane110;
        state.lane110 = state.lane153 ^ state.lane110;
        state.lane21 = state.lane110 ^ state.lane21;

        state.lane116 = state.lane116 & ~state.lane42;
        state.lane116 = state.lane58 ^ state.lane116;
        state.lane116 = state.lane124 | state.lane116;

        state.lane77 = state.lane42 | state.lane77;
        state.lane77 = state.lane112 ^ state.lane77;

        // lane161 is finished by XORing lane57, which still has its incoming value here and is
        // rewritten near the end of the round. With lane11 and the new lane134, the result starts
        // lane77 and lane163 for the final lane117 block.
        state.lane161 = state.lane42 | state.lane161;
        state.lane161 = state.lane163 ^ state.lane161;
        state.lane161 = state.lane161 & ~state.lane124;
        state.lane161 = state.lane77 ^ state.lane161;
        state.lane161 = state.lane161 ^ state.lane57;
        state.lane77 = state.lane161 & state.lane11;
        state.lane163 = state.lane11 ^ state.lane161;
        state.lane163 = state.lane134 & ~state.lane163;

        state.lane69 = state.lane69 & ~state.lane42;
        state.lane69 = state.lane104 ^ state.lane69;
        state.lane116 = state.lane69 ^ state.lane116;
        // lane47 gets its new value and is split at once by the new lane39. lane116 holds lane47 &
        // ~lane39; lane69 = (lane47 & ~lane39) ^ lane39, which reduces to lane47 | lane39; and
        // lane104 holds lane47 & lane39.
        state.lane47 = state.lane116 ^ state.lane47;
        state.lane116 = state.lane47 & ~state.lane39;
        state.lane69 = state.lane47 & ~state.lane39;
        state.lane69 = state.lane39 ^ state.lane69;
        state.lane104 = state.lane47 & state.lane39;

        state.lane159 = state.lane3 | state.lane159;
        state.lane159 = state.lane156 ^ state.lane159;
        state.lane35 = state.lane159 ^ state.lane35;
        state.lane147 = state.lane35 ^ state.lane147;
        // A term built from lane3, lane159, lane156, lane35 and lane147 is folded into lane38.
        // lane38 then selects the long block of products with lane30, lane46, lane54, lane56,
        // lane132, lane14 and lane22.
        state.lane38 = state.lane147 ^ state.lane38;
        state.lane147 = state.lane30 & ~state.lane38;
        state.lane147 = state.lane54 | state.lane147;
        state.lane35 = state.lane30 & state.lane38;
        state.lane131 = state.lane38 ^ state.lane131;
        state.lane131 = state.lane54 & state.lane131;
        // lane159 = lane38 ^ lane132 ^ lane14 is held until the lane107 step below reads it.
        // lane156 = lane56 ^ lane38 is used for lane112 here and then has lane132 XORed in for a
        // later use.
        state.lane159 = state.lane38 ^ state.lane132;
        state.lane159 = state.lane14 ^ state.lane159;
        state.lane156 = state.lane56 ^ state.lane38;
        state.lane112 = state.lane132 & ~state.lane156;
        state.lane156 = state.lane156 ^ state.lane132;
        state.lane58 = state.lane132 & ~state.lane38;
        state.lane58 = state.lane38 ^ state.lane58;
        state.lane110 = state.lane14 & state.lane38;
        // lane153 = lane46 | lane38 is a temporary until it is rewritten as lane38 & ~lane46
        // further down. lane76 and lane165 both start as lane30 & ~lane153 and diverge.
        state.lane153 = state.lane46 | state.lane38;
        state.lane76 = state.lane30 & ~state.lane153;
        state.lane165 = state.lane30 & ~state.lane153;
        state.lane142 = state.lane132 & ~state.lane38;
        state.lane17 = state.lane56 & ~state.lane38;
        state.lane130 = state.lane132 & state.lane17;
        state.lane130 = state.lane14 | state.lane130;

        state.lane169 = state.lane132 & ~state.lane17;
        state.lane49 = state.lane132 & state.lane17;
        state.lane49 = state.lane17 ^ state.lane49;
        state.lane49 = state.lane14 & state.lane49;
        state.lane49 = state.lane30 | state.lane49;
        state.lane17 = state.lane38 | state.lane17;
        state.lane145 = state.lane17 ^ state.lane132;
        state.lane145 = state.lane14 & state.lane145;

        state.lane112 = state.lane17 ^ state.lane112;
        state.lane17 = state.lane30 & state.lane38;
        state.lane17 = state.lane153 ^ state.lane17;
        state.lane43 = state.lane46 & state.lane38;
        state.lane43 = state.lane30 & state.lane43;
        state.lane43 = state.lane38 ^ state.lane43;
        // lane52 = lane46 ^ lane38 is shared by lane118, lane109 and lane71. lane128 and lane109
        // both start as (lane30 & ~lane52) & ~lane54.
        state.lane52 = state.lane46 ^ state.lane38;
        state.lane118 = state.lane30 & state.lane52;
        state.lane118 = state.lane38 ^ state.lane118;
        state.lane155 = state.lane54 & ~state.lane118;
        state.lane118 = state.lane54 | state.lane118;
        state.lane109 = state.lane30 & ~state.lane52;
        state.lane128 = state.lane109 & ~state.lane54;
        state.lane109 = state.lane109 & ~state.lane54;
        state.lane109 = state.lane43 ^ state.lane109;

        // lane43 = lane46 & ~lane38, and lane71 = lane38 | that, which reduces to lane38 | lane46.
        // lane101 and lane67 here take in the duplicated lane30 products stored at the top of the
        // round.
        state.lane43 = state.lane46 & ~state.lane38;
        state.lane71 = state.lane38 | state.lane43;
        state.lane66 = state.lane30 & state.lane71;
        state.lane101 = state.lane71 ^ state.lane101;
        state.lane71 = state.lane30 & ~state.lane43;
        state.lane71 = state.lane52 ^ state.lane71;
        state.lane67 = state.lane43 ^ state.lane67;
        state.lane52 = state.lane67 & ~state.lane54;
        state.lane52 = state.lane71 ^ state.lane52;
        state.lane67 = state.lane67 ^ state.lane54;
        state.lane165 = state.lane43 ^ state.lane165;
        state.lane71 = state.lane165 & ~state.lane54;
        state.lane71 = state.lane17 ^ state.lane71;
        state.lane165 = state.lane165 & ~state.lane54;
        // lane17 and lane43 both get lane30 & ~lane43 in turn. The second assignment reads the
        // lane43 set earlier and then overwrites it, so lane17 must be computed first.
        state.lane17 = state.lane30 & ~state.lane43;
        state.lane43 = state.lane30 & ~state.lane43;
        state.lane43 = state.lane153 ^ state.lane43;
        state.lane43 = state.lane54 | state.lane43;
        state.lane43 = state.lane101 ^ state.lane43;
        // lane153 = lane38 & ~lane46, and lane167 = lane38 & ~lane153, which reduces to lane38 &
        // lane46. Example: lane38=1, lane46=1 gives lane153=0 and lane167=1. lane167 completes the
        // lane162 value stored at the top and flows into lane152, lane147, lane118 and lane35.
        state.lane153 = state.lane38 & ~state.lane46;
        state.lane167 = state.lane38 & ~state.lane153;
        state.lane162 = state.lane167 ^ state.lane162;

        state.lane152 = state.lane162 ^ state.lane152;
        state.lane147 = state.lane162 ^ state.lane147;
        state.lane118 = state.lane167 ^ state.lane118;
        state.lane35 = state.lane167 ^ state.lane35;
        state.lane155 = state.lane35 ^ state.lane155;
        state.lane35 = state.lane54 | state.lane35;
        state.lane66 = state.lane153 ^ state.lane66;
        state.lane128 = state.lane66 ^ state.lane128;
        state.lane66 = state.lane30 & state.lane153;
        state.lane66 = state.lane66 & ~state.lane54;
        state.lane66 = state.lane76 ^ state.lane66;
        state.lane17 = state.lane153 ^ state.lane17;
        state.lane165 = state.lane17 ^ state.lane165;
        state.lane131 = state.lane17 ^ state.lane131;
        state.lane17 = state.lane30 & ~state.lane38;
        state.lane17 = state.lane38 ^ state.lane17;
        state.lane17 = state.lane54 & ~state.lane17;
        state.lane17 = state.lane101 ^ state.lane17;
        // lane101 is reused as lane56 & lane38 and later as lane38 | lane56, and lane153 as lane38
        // & ~lane56. These pair with lane132, lane14 and lane30 and are masked by lane22 to
        // produce the terms that reach lane29, lane112, lane55 and lane51.
        state.lane101 = state.lane56 & state.lane38;
        state.lane153 = state.lane132 & state.lane101;
        state.lane99 = state.lane101 ^ state.lane99;
        state.lane99 = state.lane99 & ~state.lane14;
        state.lane99 = state.lane112 ^ state.lane99;
        state.lane99 = state.lane99 & ~state.lane30;
        state.lane169 = state.lane101 ^ state.lane169;
        state.lane169 = state.lane169 & ~state.lane30;
        state.lane101 = state.lane38 | state.lane56;
        state.lane142 = state.lane101 ^ state.lane142;
        state.lane142 = state.lane142 | state.lane14;
        state.lane142 = state.lane58 ^ state.lane142;
        state.lane112 = state.lane101 | state.lane30;
        state.lane112 = state.lane153 ^ state.lane112;
        state.lane112 = state.lane112 & ~state.lane22;
        state.lane153 = state.lane38 & ~state.lane56;
        state.lane76 = state.lane132 & ~state.lane153;
        state.lane76 = state.lane101 ^ state.lane76;
        state.lane169 = state.lane76 ^ state.lane169;
        state.lane169 = state.lane169 | state.lane22;
        state.lane145 = state.lane76 ^ state.lane145;
        state.lane49 = state.lane145 ^ state.lane49;
        state.lane145 = state.lane132 & ~state.lane153;
        state.lane76 = state.lane14 & ~state.lane145;
        state.lane76 = state.lane58 ^ state.lane76;
        state.lane76 = state.lane76 & ~state.lane30;
        state.lane145 = state.lane145 & ~state.lane14;
        state.lane145 = state.lane156 ^ state.lane145;
        state.lane76 = state.lane145 ^ state.lane76;
        // lane112 takes lane76 and is folded into lane29. It is then rebuilt, finished with
        // lane107 and the still-incoming lane96, and kept as the mask for the lane117 block below.
        state.lane112 = state.lane112 ^ state.lane76;
        state.lane29 = state.lane112 ^ state.lane29;
        state.lane112 = state.lane132 & state.lane153;
        state.lane112 = state.lane30 | state.lane112;
        state.lane112 = state.lane107 ^ state.lane112;
        state.lane112 = state.lane112 | state.lane22;
        state.lane153 = state.lane132 & state.lane153;
        state.lane153 = state.lane56 ^ state.lane153;
        state.lane107 = state.lane14 & ~state.lane153;
        state.lane107 = state.lane56 ^ state.lane107;
        state.lane107 = state.lane107 | state.lane30;
        state.lane107 = state.lane159 ^ state.lane107;
        state.lane112 = state.lane112 ^ state.lane107;
        state.lane112 = state.lane112 ^ state.lane96;
        state.lane110 = state.lane153 ^ state.lane110;
        state.lane110 = state.lane110 & ~state.lane30;
        state.lane110 = state.lane110 ^ state.lane142;
        state.lane110 = state.lane110 | state.lane22;
        state.lane110 = state.lane49 ^ state.lane110;
        // lane55 gets its new value, which is read at once to form lane110 = lane63 | (lane47 &
        // ~lane55) using the updated lane63 and lane47.
        state.lane55 = state.lane110 ^ state.lane55;
        state.lane110 = state.lane47 & ~state.lane55;
        state.lane110 = state.lane63 | state.lane110;
        state.lane49 = state.lane132 & ~state.lane38;
        state.lane49 = state.lane56 ^ state.lane49;
        state.lane130 = state.lane49 ^ state.lane130;
        state.lane99 = state.lane130 ^ state.lane99;
        state.lane169 = state.lane99 ^ state.lane169;
        // lane51 gets its new value and immediately sets lane169 = lane33 | lane51, using the
        // lane33 updated in the lane105 block. lane51 and lane33 later drive the lane5 products.
        state.lane51 = state.lane169 ^ state.lane51;
        state.lane169 = state.lane33 | state.lane51;

        // lane3 & ~lane91 joins lane59, is ORed with lane129, combined with lane160 and folded
        // into lane24. lane24 then selects among products of lane32, lane40, lane135 and lane149
        // built earlier, and the results are masked by lane2.
        state.lane91 = state.lane3 & ~state.lane91;
        state.lane59 = state.lane91 ^ state.lane59;
        state.lane59 = state.lane129 | state.lane59;
        state.lane59 = state.lane160 ^ state.lane59;
        state.lane24 = state.lane59 ^ state.lane24;
        state.lane103 = state.lane24 & ~state.lane103;
        state.lane103 = state.lane1 ^ state.lane103;
        state.lane125 = state.lane24 & state.lane125;
        state.lane125 = state.lane64 ^ state.lane125;
        state.lane80 = state.lane24 & ~state.lane80;
        state.lane80 = state.lane27 ^ state.lane80;
        state.lane80 = state.lane2 | state.lane80;
        state.lane80 = state.lane125 ^ state.lane80;
        // lane89 is updated here, after its early read as a mask on lane111. lane139 reads this
        // new value later on.
        state.lane89 = state.lane80 ^ state.lane89;
        state.lane13 = state.lane24 & state.lane13;
        state.lane13 = state.lane143 ^ state.lane13;
        state.lane13 = state.lane13 & ~state.lane2;

        state.lane106 = state.lane24 & state.lane106;
        state.lane106 = state.lane111 ^ state.lane106;
        state.lane106 = state.lane2 | state.lane106;
        state.lane111 = state.lane24 & ~state.lane78;
        state.lane111 = state.lane78 ^ state.lane111;
        state.lane111 = state.lane111 & ~state.lane2;
        state.lane111 = state.lane103 ^ state.lane111;
        // lane15 gets its new value only after the lane23 block read its old value as an OR mask.
        // The next statements pair the new lane15 with lane39 and with lane138, the lane7 ^ lane39
        // value formed earlier.
        state.lane15 = state.lane111 ^ state.lane15;

        state.lane111 = state.lane15 & ~state.lane39;
        state.lane103 = state.lane138 ^ state.lane15;
        state.lane92 = state.lane24 & state.lane92;
        state.lane93 = state.lane24 & ~state.lane93;
        state.lane93 = state.lane90 ^ state.lane93;
        state.lane106 = state.lane93 ^ state.lane106;
        state.lane19 = state.lane106 ^ state.lane19;

        state.lane151 = state.lane24 & ~state.lane151;
        state.lane151 = state.lane150 ^ state.lane151;
        state.lane13 = state.lane151 ^ state.lane13;
        // lane37 is updated and, together with lane29, lane21 and lane53, spawns a set of
        // products. lane151, lane90 and lane125 all hold lane21 | lane37, and lane1 = lane37 |
        // (lane29 & ~lane37) reduces to lane29 | lane37.
        state.lane37 = state.lane13 ^ state.lane37;
        state.lane13 = state.lane29 ^ state.lane37;
        state.lane151 = state.lane21 | state.lane37;
        state.lane150 = state.lane37 & ~state.lane21;
        state.lane106 = state.lane29 & state.lane37;
        state.lane93 = state.lane53 & state.lane106;
        state.lane90 = state.lane21 | state.lane37;
        state.lane78 = state.lane37 & ~state.lane29;
        state.lane143 = state.lane37 & ~state.lane78;
        state.lane80 = state.lane53 & state.lane37;
        state.lane125 = state.lane21 | state.lane37;
        state.lane27 = state.lane29 | state.lane37;
        state.lane64 = state.lane29 & ~state.lane37;
        state.lane1 = state.lane37 | state.lane64;
        // lane85 = lane3 & ~lane85 reads the incoming lane85 before overwriting it. The sum is
        // masked by lane154, ORed with lane129, combined with lane82 and folded into lane44, which
        // was read near the top with its old value.
        state.lane85 = state.lane3 & ~state.lane85;
        state.lane85 = state.lane85 & state.lane154;
        state.lane85 = state.lane79 ^ state.lane85;
        state.lane85 = state.lane129 | state.lane85;
        state.lane85 = state.lane82 ^ state.lane85;
        state.lane44 = state.lane85 ^ state.lane44;
        // lane117 = (lane44 & ~lane117) ^ lane94 ^ lane3 uses the new lane44. Together with
        // lane11, lane161, lane134 and lane112 it selects the long product block that follows.
        state.lane117 = state.lane44 & ~state.lane117;
        state.lane117 = state.lane94 ^ state.lane117;
        state.lane117 = state.lane3 ^ state.lane117;
        // In this block lane94, lane160, lane99, lane59 and lane153 are reused as scratch many
        // times. For example, lane94 starts as lane117 | lane11, so lane160 = lane94 & ~lane11
        // reduces to lane117 & ~lane11. Each line reads the latest assignment of its operands, so
        // no statement can move across a rewrite of a lane it reads.
        state.lane94 = state.lane117 | state.lane11;
        state.lane85 = state.lane161 & ~state.lane94;
        state.lane82 = state.lane94 & ~state.lane134;
        state.lane79 = state.lane94 ^ state.lane161;
        state.lane79 = state.lane134 & state.lane79;
        state.lane59 = state.lane161 & state.lane94;
        state.lane59 = state.lane134 & ~state.lane59;
        state.lane59 = state.lane161 ^ state.lane59;
        state.lane160 = state.lane94 & ~state.lane11;
        state.lane91 = state.lane161 & ~state.lane160;
        state.lane91 = state.lane117 ^ state.lane91;
        state.lane91 = state.lane134 & state.lane91;
        state.lane99 = state.lane161 & ~state.lane160;
        state.lane85 = state.lane160 ^ state.lane85;
        state.lane85 = state.lane134 & ~state.lane85;
        state.lane160 = state.lane161 & ~state.lane94;
        state.lane130 = state.lane161 & state.lane117;
        state.lane130 = state.lane94 ^ state.lane130;
        state.lane94 = state.lane11 & ~state.lane117;
        state.lane49 = state.lane161 & ~state.lane117;
        state.lane49 = state.lane11 ^ state.lane49;
        state.lane49 = state.lane134 & ~state.lane49;
        state.lane142 = state.lane117 & state.lane134;
        state.lane153 = state.lane117 & state.lane11;
        state.lane107 = state.lane161 & state.lane153;
        state.lane107 = state.lane134 & ~state.lane107;
        state.lane159 = state.lane11 & ~state.lane153;
        state.lane76 = state.lane134 & ~state.lane159;
        state.lane76 = state.lane130 ^ state.lane76;
        state.lane76 = state.lane112 & ~state.lane76;
        state.lane160 = state.lane159 ^ state.lane160;
        state.lane160 = state.lane134 | state.lane160;
        state.lane160 = state.lane161 ^ state.lane160;
        state.lane76 = state.lane160 ^ state.lane76;
        state.lane160 = state.lane153 ^ state.lane161;
        state.lane159 = state.lane160 & state.lane134;
        state.lane159 = state.lane11 ^ state.lane159;
        state.lane159 = state.lane112 & state.lane159;
        state.lane82 = state.lane160 ^ state.lane82;
        state.lane99 = state.lane153 ^ state.lane99;
        state.lane163 = state.lane99 ^ state.lane163;
        state.lane99 = state.lane161 & ~state.lane117;
        state.lane79 = state.lane99 ^ state.lane79;
        state.lane79 = state.lane112 & ~state.lane79;
        state.lane79 = state.lane59 ^ state.lane79;
        state.lane59 = state.lane161 & state.lane117;
        state.lane59 = state.lane59 & state.lane134;
        state.lane159 = state.lane59 ^ state.lane159;
        state.lane59 = state.lane112 & ~state.lane59;
        state.lane99 = state.lane117 & ~state.lane11;
        state.lane49 = state.lane99 ^ state.lane49;
        state.lane49 = state.lane112 & state.lane49;
        state.lane49 = state.lane163 ^ state.lane49;
        state.lane99 = state.lane161 & state.lane99;
        state.lane99 = state.lane153 ^ state.lane99;
        state.lane163 = state.lane134 | state.lane99;
        state.lane163 = state.lane112 & ~state.lane163;
        state.lane163 = state.lane82 ^ state.lane163;
        state.lane142 = state.lane99 ^ state.lane142;
        state.lane142 = state.lane112 & ~state.lane142;
        // lane99 = lane117 ^ lane11 feeds lane77, lane107 and lane59. After being narrowed to
        // lane161 & ~lane99, it also feeds lane85 and lane142, and lane91 ends with lane112 XORed
        // in.
        state.lane99 = state.lane117 ^ state.lane11;
        state.lane77 = state.lane99 ^ state.lane77;
        state.lane107 = state.lane77 ^ state.lane107;
        state.lane59 = state.lane107 ^ state.lane59;
        state.lane107 = state.lane161 & state.lane99;
        state.lane107 = state.lane153 ^ state.lane107;
        state.lane91 = state.lane107 ^ state.lane91;
        state.lane91 = state.lane91 ^ state.lane112;
        state.lane99 = state.lane161 & ~state.lane99;
        state.lane99 = state.lane94 ^ state.lane99;
        state.lane85 = state.lane99 ^ state.lane85;
        state.lane142 = state.lane85 ^ state.lane142;
        // lane100 is masked by the new lane44, combined with lane114 and folded into lane5. The
        // new lane5, with lane51 and lane33, then forms a table of products.
        state.lane100 = state.lane100 & state.lane44;
        state.lane100 = state.lane114 ^ state.lane100;
        state.lane5 = state.lane100 ^ state.lane5;
        state.lane100 = state.lane5 & ~state.lane33;
        state.lane114 = state.lane33 | state.lane5;
        state.lane85 = state.lane5 ^ state.lane51;
        // lane99 and lane94 both start as lane33 | lane85, where lane85 = lane5 ^ lane51. lane94
        // then becomes (lane33 | lane85) ^ lane85, which reduces to lane33 & ~lane85. Example:
        // lane33=1, lane85=0 gives 1; lane33=1, lane85=1 gives 0.
        state.lane99 = state.lane33 | state.lane85;
        state.lane94 = state.lane33 | state.lane85;
        state.lane94 = state.lane85 ^ state.lane94;
        state.lane107 = state.lane85 ^ state.lane33;
        state.lane100 = state.lane85 ^ state.lane100;
        // lane85 is reused as lane51 & ~lane5. (lane85 & ~lane33) ^ lane85 then reduces to lane85
        // & lane33, that is lane51 & lane33 & ~lane5.
        state.lane85 = state.lane51 & ~state.lane5;
        state.lane153 = state.lane85 & ~state.lane33;
        state.lane153 = state.lane85 ^ state.lane153;
        state.lane77 = state.lane5 & ~state.lane51;
        state.lane82 = state.lane77 & ~state.lane33;
        state.lane160 = state.lane5 & state.lane51;
        state.lane130 = state.lane51 & ~state.lane160;
        state.lane145 = state.lane33 | state.lane130;
        state.lane145 = state.lane160 ^ state.lane145;
        state.lane156 = state.lane33 | state.lane130;
        state.lane156 = state.lane130 ^ state.lane156;
        state.lane58 = state.lane33 | state.lane130;
        state.lane58 = state.lane5 ^ state.lane58;
        state.lane101 = state.lane160 ^ state.lane33;
        state.lane167 = state.lane160 & ~state.lane33;
        // lane162 = lane51 | lane5 serves several terms, including the XOR into lane169. At the
        // end of the group it is reused as scratch for (lane5 & ~lane33) ^ lane85.
        state.lane162 = state.lane51 | state.lane5;
        state.lane28 = state.lane162 & ~state.lane33;
        state.lane28 = state.lane130 ^ state.lane28;
        state.lane130 = state.lane33 | state.lane162;
        state.lane130 = state.lane162 ^ state.lane130;
        state.lane72 = state.lane162 & ~state.lane33;
        state.lane72 = state.lane160 ^ state.lane72;
        state.lane169 = state.lane162 ^ state.lane169;
        state.lane158 = state.lane162 & ~state.lane51;
        state.lane123 = state.lane33 | state.lane158;
        state.lane123 = state.lane51 ^ state.lane123;
        state.lane158 = state.lane33 | state.lane158;
        state.lane158 = state.lane77 ^ state.lane158;
        state.lane99 = state.lane162 ^ state.lane99;
        state.lane77 = state.lane5 & ~state.lane33;
        state.lane77 = state.lane162 ^ state.lane77;
        state.lane162 = state.lane5 & ~state.lane33;
        state.lane162 = state.lane85 ^ state.lane162;
        // The lane122 products finished in the lane36 block are now masked by lane44: lane157 is
        // folded into lane23 and lane81 into lane115. lane23 was the selector for an earlier
        // block, so this update must come after all of those reads.
        state.lane157 = state.lane44 & state.lane157;
        state.lane157 = state.lane148 ^ state.lane157;
        state.lane23 = state.lane157 ^ state.lane23;
        state.lane81 = state.lane44 & ~state.lane81;
        state.lane81 = state.lane88 ^ state.lane81;
        state.lane115 = state.lane81 ^ state.lane115;
        // From the new lane115 and lane134: lane81 = lane115 & ~lane134; lane88 = lane115 &
        // ~lane81, which reduces to lane115 & lane134; and lane85 = (lane134 & ~lane115) |
        // lane115, which reduces to lane134 | lane115.
        state.lane81 = state.lane115 & ~state.lane134;
        state.lane88 = state.lane115 & ~state.lane81;
        state.lane157 = state.lane115 & state.lane134;
        state.lane148 = state.lane134 & ~state.lane115;
        state.lane85 = state.lane148 | state.lane115;
        state.lane70 = state.lane134 | state.lane115;
        state.lane139 = state.lane89 & state.lane115;
        // lane96 is rebuilt from lane3 and its own incoming value, combined with lane133, lane98,
        // lane41, lane57 and lane68, and folded into lane0. Every earlier read of lane96 took the
        // incoming value.
        state.lane96 = state.lane3 & ~state.lane96;
        state.lane96 = state.lane133 ^ state.lane96;
        state.lane96 = state.lane41 & ~state.lane96;
        state.lane96 = state.lane98 ^ state.lane96;
        state.lane96 = state.lane57 & state.lane96;
        state.lane96 = state.lane68 ^ state.lane96;
        state.lane0 = state.lane96 ^ state.lane0;
        // The new lane0 is ORed into the lane38-block terms lane71, lane66 and lane43, and masks
        // lane128 and lane118. lane128 is also ANDed with lane62, and the combination is folded
        // into lane121.
        state.lane71 = state.lane0 | state.lane71;
        state.lane71 = state.lane67 ^ state.lane71;
        state.lane66 = state.lane0 | state.lane66;
        state.lane66 = state.lane147 ^ state.lane66;
        state.lane128 = state.lane128 & ~state.lane0;
        state.lane128 = state.lane152 ^ state.lane128;
        state.lane128 = state.lane128 & state.lane62;
        state.lane43 = state.lane0 | state.lane43;
        state.lane43 = state.lane165 ^ state.lane43;
        state.lane128 = state.lane43 ^ state.lane128;
        state.lane121 = state.lane128 ^ state.lane121;
        // lane128 is reused as lane0 & ~lane32 and drives lane43, lane165, lane152 and lane147.
        // lane43 = lane0 ^ (lane16 & (lane32 | lane128)) is read again in the last statement of
        // the round, so no step in between may rewrite it.
        state.lane128 = state.lane0 & ~state.lane32;
        state.lane43 = state.lane32 | state.lane128;
        state.lane43 = state.lane16 & state.lane43;
        state.lane43 = state.lane0 ^ state.lane43;
        state.lane102 = state.lane43 ^ state.lane102;
        state.lane102 = state.lane24 & state.lane102;
        state.lane165 = state.lane16 & state.lane128;
        state.lane152 = state.lane8 & ~state.lane128;
        state.lane147 = state.lane16 & state.lane128;
        state.lane147 = state.lane128 ^ state.lane147;
        state.lane118 = state.lane118 & ~state.lane0;
        state.lane118 = state.lane164 ^ state.lane118;
        state.lane118 = state.lane62 & ~state.lane118;
        // lane164 is reused as lane0 | lane32, so lane128 = lane16 & ~lane164 is 1 only where
        // lane16 is set and both lane0 and lane32 are clear.
        state.lane164 = state.lane0 | state.lane32;
        state.lane128 = state.lane16 & ~state.lane164;
        state.lane166 = state.lane128 ^ state.lane166;
        state.lane92 = state.lane166 ^ state.lane92;
        state.lane92 = state.lane62 & ~state.lane92;
        state.lane144 = state.lane164 ^ state.lane144;
        state.lane144 = state.lane8 & ~state.lane144;
        state.lane164 = state.lane16 ^ state.lane164;
        state.lane164 = state.lane8 & ~state.lane164;

        // lane166 = lane32 & ~lane0, so lane67 = lane32 & ~lane166 reduces to lane32 & lane0.
        // Example: lane32=1, lane0=1 gives lane166=0 and lane67=1; lane32=1, lane0=0 gives
        // lane166=1 and lane67=0.
        state.lane166 = state.lane32 & ~state.lane0;
        state.lane67 = state.lane32 & ~state.lane166;
        state.lane86 = state.lane67 ^ state.lane86;
        state.lane96 = state.lane16 & state.lane166;
        state.lane166 = state.lane16 ^ state.lane166;
        state.lane68 = state.lane166 & ~state.lane8;
        state.lane68 = state.lane24 & ~state.lane68;
        state.lane152 = state.lane166 ^ state.lane152;
        state.lane166 = state.lane166 & ~state.lane8;
        state.lane166 = state.lane128 ^ state.lane166;
        state.lane166 = state.lane24 & state.lane166;

        // lane57 is rewritten only here at the end, so every earlier read used its incoming value.
        // (lane16 & lane0) ^ lane0 reduces to lane0 & ~lane16. Example: lane0=1, lane16=1 gives 1
        // ^ 1 = 0; lane0=1, lane16=0 gives 0 ^ 1 = 1.
        state.lane57 = state.lane16 & state.lane0;
        state.lane57 = state.lane0 ^ state.lane57;
        // lane98 = lane0 ^ lane32 is XORed with lane16 into lane133, masked by lane8 and combined
        // with lane43 from above. lane133 is the last lane the round writes.
        state.lane98 = state.lane0 ^ state.lane32;

        state.lane133 = state.lane98 ^ state.lane16;
        state.lane133 = state.lane8 & state.lane133;
        state.lane133 = state.lane43 ^ state.lane133;
    }
}
