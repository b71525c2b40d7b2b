/*
 * Runs one fixed boolean circuit over the bit-slice fields of a shared CipherState and writes the
 * results back into those same fields. The CipherState reference is taken at construction and
 * kept, so each transform call starts from the slices as other code left them, and leaves its
 * results for the next reader of that object. Only AND, OR, XOR and NOT appear, so every bit
 * position of a slice is an independent lane, and no branch or index depends on slice values. The
 * statements must run in their written order, because many slices are read, overwritten and read
 * again as working values.
 */
package app.crypto.bitslice;

/**
 * Holds no data of its own beyond the CipherState reference. Two instances built on the same
 * CipherState therefore work on the same slices, and their transform calls act on shared values.
 */
final class RoundFunction2 implements RoundFunction {

	/**
	 * Set only by the constructor. A null is accepted there and surfaces as a NullPointerException
	 * at the first slice access in transform, before any slice has been changed.
	 */
	private CipherState state;

	/**
	 * Stores the reference itself rather than a copy, so every change transform makes is visible
	 * through any other reference to the same CipherState.
	 */
	RoundFunction2(CipherState state) {
		this.state = state;
	}

	// Mixes the state's bit slices through a fixed boolean circuit; the buffers are not read or written.
	@Override
	public final void transform(byte[] src, byte[] dst) {
		// Per bit, these three steps give slice83 = slice140 XOR (slice164 AND NOT (slice81 XOR
		// slice83)), using slice83's value from when transform began (its entry value). Example
		// with slice81=0, slice83=0, slice164=1, slice140=0: the XOR gives 0, the masked step
		// gives 1 AND NOT 0 = 1, and the last XOR gives 1, so the next statement flips that bit of
		// slice31. With slice81=1 and the rest unchanged the result is 0, and slice31 keeps its
		// bit.
		state.slice83   = state.slice81 ^ state.slice83;
		state.slice83   = state.slice164 & ~state.slice83;
		state.slice83   = state.slice140 ^ state.slice83;
		state.slice31   = state.slice83 ^ state.slice31;
		// From here slice31 holds its updated value, and every later statement in this block reads
		// that value. slice83 is rebuilt as slice15 OR slice31. No statement writes slice83 again
		// before it is XORed with slice178, so this value lasts until that much later step.
		state.slice83   = state.slice15 | state.slice31;
		// slice140, slice81 and slice155 hold the OR, AND and XOR of slice63 and slice31. Example
		// with slice63=1, slice31=0, slice39=1: slice140=1, slice81=0, slice18=0 and slice155=1.
		// slice153 first becomes 1 AND NOT 1 = 0, then 1 XOR 0 = 1.
		state.slice140  = state.slice63 | state.slice31;
		state.slice81   = state.slice31 & state.slice63;
		state.slice18   = state.slice39 & state.slice81;
		state.slice155  = state.slice63 ^ state.slice31;
		state.slice153  = state.slice39 & ~state.slice155;
		state.slice153  = state.slice140 ^ state.slice153;
		// The two steps reduce to slice48 = slice155 AND NOT slice39. Where slice39 is 1, the AND
		// returns slice155 and the XOR clears it. Where slice39 is 0, the AND gives 0 and slice155
		// passes through.
		state.slice48   = state.slice39 & state.slice155;
		state.slice48   = state.slice155 ^ state.slice48;
		state.slice160  = state.slice39 & ~state.slice155;
		state.slice95   = state.slice155 ^ state.slice39;
		state.slice58   = state.slice39 & ~state.slice31;
		// slice178 ends as (slice63 OR slice31) XOR (slice39 AND slice31). It must read slice140
		// before slice140 is rebuilt two statements later.
		state.slice178  = state.slice39 & state.slice31;
		state.slice178  = state.slice140 ^ state.slice178;
		// slice140's first value has already been used by slice153 and slice178, so slice140 is
		// reused here. The pair works out to slice31 AND (slice39 XOR slice63), because (a AND b)
		// XOR (a AND c) equals a AND (b XOR c). This value stays untouched until it is ANDed with
		// the updated slice55.
		state.slice140  = state.slice39 & state.slice31;
		state.slice140  = state.slice81 ^ state.slice140;
		// slice81 is reused for slice31 AND slice15. No statement writes slice81 again before it
		// becomes slice7 AND NOT slice81, so that later step sees exactly this value.
		state.slice81   = state.slice31 & state.slice15;
		state.slice179  = state.slice63 & ~state.slice31;
		state.slice180  = state.slice39 & ~state.slice179;
		state.slice181  = state.slice179 | state.slice31;
		state.slice182  = state.slice39 & state.slice181;
		state.slice182  = state.slice179 ^ state.slice182;
		// slice179 is slice63 AND NOT slice31, so slice179 OR slice31 equals slice63 OR slice31,
		// and the XOR folds that into slice147's previous contents. The next two statements read
		// slice155 while it still holds slice63 XOR slice31, before slice155 is rebuilt.
		state.slice147  = state.slice181 ^ state.slice147;
		state.slice181  = state.slice39 & state.slice181;
		state.slice181  = state.slice155 ^ state.slice181;
		state.slice179  = state.slice39 & ~state.slice179;
		state.slice155  = state.slice39 & state.slice31;
		state.slice155  = state.slice63 ^ state.slice155;
		state.slice183  = state.slice39 & ~state.slice31;
		state.slice184  = state.slice31 & ~state.slice63;
		// slice184 is slice31 AND NOT slice63, so slice185 = slice31 AND NOT slice184 simplifies
		// to slice31 AND slice63. Example: slice31=1, slice63=0 gives slice184=1 and slice185=0,
		// while slice31=1, slice63=1 gives slice184=0 and slice185=1.
		state.slice185  = state.slice31 & ~state.slice184;
		state.slice180  = state.slice185 ^ state.slice180;
		state.slice85   = state.slice185 ^ state.slice85;
		state.slice185  = state.slice39 & ~state.slice184;
		state.slice185  = state.slice184 ^ state.slice185;
		state.slice183  = state.slice184 ^ state.slice183;
		state.slice186  = state.slice39 & ~state.slice184;
		state.slice186  = state.slice31 ^ state.slice186;
		state.slice187  = state.slice184 ^ state.slice39;
		// A separate chain starts here and reads slice24's entry value, since slice24 is written
		// only much later, when the slice119 result is folded in. slice145 is updated first
		// because both the slice188 and slice120 chains below read it.
		state.slice145  = state.slice24 ^ state.slice145;
		// slice188 works out to slice170 XOR (slice40 AND NOT (slice62 XOR (slice145 AND
		// slice149))), with slice40 at its entry value. It is then XORed into slice107, and that
		// result flows on into slice37.
		state.slice188  = state.slice145 & state.slice149;
		state.slice188  = state.slice62 ^ state.slice188;
		state.slice188  = state.slice40 & ~state.slice188;
		state.slice188  = state.slice170 ^ state.slice188;
		state.slice107  = state.slice188 ^ state.slice107;
		state.slice37   = state.slice107 ^ state.slice37;
		// slice120 is cleared in lanes where slice32 is 1, so slice103 passes through unchanged in
		// those lanes when it is XORed in. slice32 still holds its entry value here.
		state.slice120  = state.slice145 ^ state.slice120;
		state.slice120  = state.slice40 & ~state.slice120;
		state.slice120  = state.slice77 ^ state.slice120;
		state.slice120  = state.slice120 & ~state.slice32;
		state.slice25   = state.slice145 ^ state.slice25;
		state.slice103  = state.slice25 ^ state.slice103;
		state.slice120  = state.slice103 ^ state.slice120;
		state.slice89   = state.slice120 ^ state.slice89;
		// Clears slice0 wherever slice129 has a 1, using slice129's entry value. slice129 is
		// replaced further down and later readers see the new value, so moving this statement
		// below that update changes the result. The cleared slice0 is read twice more, by the
		// slice19 and slice71 chains, before slice0 is reused.
		state.slice0    = state.slice0 & ~state.slice129;
		state.slice169  = state.slice0 ^ state.slice169;
		state.slice109  = state.slice169 ^ state.slice109;
		state.slice109  = state.slice75 & ~state.slice109;
		state.slice109  = state.slice16 ^ state.slice109;
		// slice42 takes its first updated value here. Most statements up to slice161's update gate
		// another slice with it, by AND or AND NOT, and then XOR in a third. slice109's chain
		// result has been folded in, so slice109 is free and is reset to slice152 XOR slice42 for
		// the slice166 chain.
		state.slice42   = state.slice109 ^ state.slice42;
		state.slice109  = state.slice152 ^ state.slice42;
		state.slice80   = state.slice42 & ~state.slice80;
		state.slice141  = state.slice42 & state.slice141;
		state.slice141  = state.slice151 ^ state.slice141;
		state.slice141  = state.slice26 & ~state.slice141;
		state.slice151  = state.slice42 & ~state.slice34;
		state.slice151  = state.slice13 ^ state.slice151;
		state.slice151  = state.slice26 & state.slice151;
		state.slice13   = state.slice42 & state.slice50;
		state.slice13   = state.slice59 ^ state.slice13;
		state.slice144  = state.slice42 & state.slice144;
		state.slice144  = state.slice26 & state.slice144;
		state.slice144  = state.slice80 ^ state.slice144;
		// OR with slice124 forces the bit to 1 wherever slice124 is set. slice124 is read here,
		// and in the same way for slice165, slice151 and slice73, with its entry value. After
		// slice124 is updated further down, later readers get the new value.
		state.slice144  = state.slice124 | state.slice144;
		state.slice78   = state.slice42 & state.slice78;
		state.slice78   = state.slice138 ^ state.slice78;
		
		state.slice27 = state.slice42 & state.slice27;
		state.slice27 = state.slice26 & ~state.slice27;

		state.slice165  = state.slice42 & ~state.slice165;
		state.slice165  = state.slice152 ^ state.slice165;
		state.slice165  = state.slice26 & ~state.slice165;
		state.slice165  = state.slice78 ^ state.slice165;
		state.slice165  = state.slice124 | state.slice165;
		state.slice52   = state.slice42 & ~state.slice52;
		state.slice52   = state.slice137 ^ state.slice52;
		state.slice141  = state.slice52 ^ state.slice141;
		state.slice165  = state.slice141 ^ state.slice165;
		// slice7 is updated, and the next statements form the two-input combinations of slice7 and
		// slice37: slice165 = slice7 AND NOT slice37, slice141 = OR, slice137 = AND, slice78 =
		// slice37 AND NOT slice7. slice52 works out equal to slice165, because (slice37 OR slice7)
		// AND NOT slice37 is slice7 AND NOT slice37.
		state.slice7    = state.slice165 ^ state.slice7;
		state.slice81   = state.slice7 & ~state.slice81;
		state.slice165  = state.slice7 & ~state.slice37;
		state.slice141  = state.slice37 | state.slice7;
		state.slice52   = state.slice141 & ~state.slice37;
		state.slice137  = state.slice7 & state.slice37;
		state.slice78   = state.slice37 & ~state.slice7;
		state.slice79   = state.slice42 & state.slice79;
		state.slice79   = state.slice106 ^ state.slice79;
		state.slice151  = state.slice79 ^ state.slice151;
		// slice151 is ORed with slice124 before slice110 is XORed in. In lanes where slice124 is
		// 1, the result is therefore NOT slice110. That result is folded into slice47, which then
		// masks slice85.
		state.slice151  = state.slice124 | state.slice151;
		state.slice110  = state.slice42 & ~state.slice110;
		state.slice110  = state.slice116 ^ state.slice110;
		state.slice110  = state.slice26 & state.slice110;
		state.slice110  = state.slice13 ^ state.slice110;
		state.slice151  = state.slice110 ^ state.slice151;
		state.slice47   = state.slice151 ^ state.slice47;
		state.slice85   = state.slice47 & ~state.slice85;
		state.slice166  = state.slice42 & state.slice166;
		state.slice166  = state.slice35 ^ state.slice166;
		state.slice166  = state.slice26 & state.slice166;
		state.slice166  = state.slice109 ^ state.slice166;
		state.slice142  = state.slice42 & ~state.slice142;
		state.slice142  = state.slice118 ^ state.slice142;
		state.slice73   = state.slice42 & ~state.slice73;
		state.slice73   = state.slice69 ^ state.slice73;
		state.slice73   = state.slice26 & ~state.slice73;
		state.slice73   = state.slice142 ^ state.slice73;
		// AND NOT slice124 clears these lanes before slice166 is XORed in, so any lane where
		// slice124 is 1 takes slice166 unchanged.
		state.slice73   = state.slice73 & ~state.slice124;
		state.slice73   = state.slice166 ^ state.slice73;

		state.slice161  = state.slice73 ^ state.slice161;

		// slice161 is updated, and slice73 is reused as slice161 OR slice134. No statement writes
		// slice73 again until it is XORed with slice147, so that later step reads this value.
		state.slice73   = state.slice161 | state.slice134;
		state.slice3    = state.slice3 & ~state.slice42;
		state.slice3    = state.slice138 ^ state.slice3;
		state.slice27   = state.slice3 ^ state.slice27;
		state.slice144  = state.slice27 ^ state.slice144;
		state.slice21   = state.slice144 ^ state.slice21;
		// Reads slice0 as cleared above, and slice19's entry value. slice19 becomes slice131 XOR
		// (slice117 AND NOT (slice19 AND NOT slice0)), with slice117 and slice131 still at their
		// entry values.
		state.slice19   = state.slice19 & ~state.slice0;
		state.slice19   = state.slice117 & ~state.slice19;
		state.slice19   = state.slice131 ^ state.slice19;
		state.slice128  = state.slice19 ^ state.slice128;
		// slice38 takes its first updated value here, and the long run that follows combines it
		// with slice30, slice43, slice54, slice164 and others. slice128 is reused right away for
		// slice43 XOR (slice38 AND NOT slice66).
		state.slice38   = state.slice128 ^ state.slice38;
		state.slice128  = state.slice38 & ~state.slice66;
		state.slice128  = state.slice43 ^ state.slice128;
		// slice19 must take slice128 AND NOT slice54 before the next statement turns slice128 into
		// slice54 OR slice128.
		state.slice19   = state.slice128 & ~state.slice54;
		state.slice128  = state.slice54 | state.slice128;
		state.slice131  = state.slice157 ^ state.slice38;
		state.slice144  = state.slice131 & ~state.slice54;
		state.slice111  = state.slice131 ^ state.slice111;
		state.slice27   = state.slice125 ^ state.slice38;
		state.slice27   = state.slice27 & ~state.slice54;
		state.slice3    = state.slice38 & state.slice164;
		state.slice3    = state.slice43 ^ state.slice3;
		// The OR steps for slice88 and slice143 mix in each slice's previous contents, so those
		// entry values affect the result.
		state.slice88   = state.slice88 | state.slice38;
		state.slice88   = state.slice17 ^ state.slice88;
		state.slice143  = state.slice38 | state.slice143;
		state.slice143  = state.slice104 ^ state.slice143;
		state.slice143  = state.slice132 | state.slice143;
		// slice104 is used twice in a row. First, slice57 XOR slice38 is folded into slice100's
		// entry value. Then slice104 becomes slice157 XOR (slice38 AND NOT slice164).
		state.slice104  = state.slice57 ^ state.slice38;
		state.slice100  = state.slice104 ^ state.slice100;
		state.slice104  = state.slice38 & ~state.slice164;
		state.slice104  = state.slice157 ^ state.slice104;
		state.slice90   = state.slice90 | state.slice38;
		state.slice90   = state.slice96 ^ state.slice90;
		state.slice17   = state.slice68 | state.slice38;
		state.slice17   = state.slice132 | state.slice17;
		state.slice138  = state.slice38 & state.slice43;
		state.slice166  = state.slice138 & ~state.slice54;
		state.slice142  = state.slice38 & state.slice30;
		// (slice38 AND slice30) XOR slice30 equals slice30 AND NOT slice38, and that is then XORed
		// into slice144.
		state.slice142  = state.slice30 ^ state.slice142;
		state.slice144  = state.slice142 ^ state.slice144;
		state.slice142  = state.slice38 & ~state.slice91;
		state.slice142  = state.slice43 ^ state.slice142;
		state.slice19   = state.slice142 ^ state.slice19;
		state.slice19   = state.slice76 | state.slice19;
		state.slice146  = state.slice38 & state.slice146;
		state.slice146  = state.slice126 ^ state.slice146;
		// The chain gives slice142 = slice100 XOR (slice56 AND NOT (slice113 XOR ((slice92 XOR
		// (slice133 AND NOT slice38)) AND NOT slice132))). The result updates slice112, after
		// which slice142 is reused as slice38 AND slice30 AND NOT slice54.
		state.slice142  = state.slice133 & ~state.slice38;
		state.slice142  = state.slice92 ^ state.slice142;
		state.slice142  = state.slice142 & ~state.slice132;
		state.slice142  = state.slice113 ^ state.slice142;
		state.slice142  = state.slice56 & ~state.slice142;
		state.slice142  = state.slice100 ^ state.slice142;
		state.slice112  = state.slice142 ^ state.slice112;
		state.slice142  = state.slice38 & state.slice30;
		state.slice142  = state.slice142 & ~state.slice54;
		state.slice100  = state.slice38 & ~state.slice30;
		state.slice100  = state.slice43 ^ state.slice100;
		state.slice100  = state.slice100 & ~state.slice54;
		state.slice100  = state.slice104 ^ state.slice100;
		state.slice100  = state.slice100 & ~state.slice76;
		state.slice100  = state.slice3 ^ state.slice100;
		// OR with slice46 forces the lane to 1 where slice46 is set. No statement writes slice100
		// again before it is XORed with slice19 further down, so this value is kept until then.
		state.slice100  = state.slice46 | state.slice100;
		// slice3 is reused again. Its slice38 AND slice126 value goes into slice17 first, and only
		// then does slice3 become slice139 XOR (slice38 AND NOT slice164). slice104 and slice142
		// then take slice54 OR slice3 and slice3 XOR slice142.
		state.slice3    = state.slice38 & state.slice126;
		state.slice17   = state.slice3 ^ state.slice17;
		state.slice17   = state.slice56 & state.slice17;
		state.slice3    = state.slice38 & ~state.slice164;
		state.slice3    = state.slice139 ^ state.slice3;
		state.slice104  = state.slice54 | state.slice3;
		state.slice142  = state.slice3 ^ state.slice142;
		state.slice150  = state.slice150 | state.slice38;
		state.slice150  = state.slice87 ^ state.slice150;
		state.slice150  = state.slice150 & ~state.slice132;
		state.slice150  = state.slice88 ^ state.slice150;
		state.slice88   = state.slice38 & state.slice164;
		state.slice88   = state.slice139 ^ state.slice88;
		state.slice27   = state.slice88 ^ state.slice27;
		state.slice27   = state.slice76 | state.slice27;
		state.slice27   = state.slice144 ^ state.slice27;
		state.slice27   = state.slice27 | state.slice46;
		state.slice144  = state.slice38 & state.slice157;
		state.slice144  = state.slice139 ^ state.slice144;
		state.slice65   = state.slice38 & state.slice65;
		state.slice65   = state.slice70 ^ state.slice65;
		state.slice143  = state.slice65 ^ state.slice143;
		state.slice65   = state.slice38 & ~state.slice139;
		state.slice65   = state.slice157 ^ state.slice65;
		state.slice148  = state.slice65 ^ state.slice148;
		state.slice166  = state.slice65 ^ state.slice166;
		state.slice166  = state.slice166 & ~state.slice76;
		state.slice57   = state.slice57 | state.slice38;
		state.slice57   = state.slice70 ^ state.slice57;
		state.slice57   = state.slice132 | state.slice57;
		state.slice57   = state.slice90 ^ state.slice57;
		state.slice57   = state.slice56 & state.slice57;
		state.slice57   = state.slice143 ^ state.slice57;
		state.slice51   = state.slice57 ^ state.slice51;
		state.slice57   = state.slice38 & state.slice30;
		// slice57 reads slice91's entry value here. slice91 is overwritten only in the next
		// statement, so the two statements cannot swap.
		state.slice57   = state.slice91 ^ state.slice57;
		state.slice91   = state.slice54 & ~state.slice57;
		state.slice91   = state.slice65 ^ state.slice91;
		state.slice91   = state.slice91 & ~state.slice76;
		state.slice91   = state.slice142 ^ state.slice91;
		state.slice91   = state.slice46 | state.slice91;
		state.slice57   = state.slice54 | state.slice57;
		state.slice57   = state.slice138 ^ state.slice57;
		state.slice57   = state.slice76 | state.slice57;
		state.slice57   = state.slice148 ^ state.slice57;
		state.slice57   = state.slice57 & ~state.slice46;
		state.slice148  = state.slice38 & ~state.slice66;
		state.slice148  = state.slice54 | state.slice148;
		state.slice148  = state.slice144 ^ state.slice148;
		state.slice19   = state.slice148 ^ state.slice19;
		state.slice100  = state.slice19 ^ state.slice100;
		// slice9 is updated, then slice100 is reused as slice9 XOR slice134. slice148 and slice138
		// both receive slice134 AND NOT slice9, and later statements change each of them
		// separately. The next pair gives slice142 = (slice134 AND slice9) XOR slice9, which
		// equals slice9 AND NOT slice134.
		state.slice9    = state.slice100 ^ state.slice9;
		state.slice100  = state.slice9 ^ state.slice134;
		state.slice19   = state.slice100 & ~state.slice63;
		state.slice148  = state.slice134 & ~state.slice9;
		state.slice144  = state.slice148 & state.slice63;
		state.slice138  = state.slice134 & ~state.slice9;
		state.slice142  = state.slice134 & state.slice9;
		state.slice142  = state.slice9 ^ state.slice142;
		state.slice19   = state.slice142 ^ state.slice19;
		// slice19 here equals slice89 AND NOT ((slice9 AND NOT slice134) XOR ((slice9 XOR
		// slice134) AND NOT slice63)).
		state.slice19   = state.slice89 & ~state.slice19;
		state.slice133  = state.slice38 & ~state.slice133;
		state.slice133  = state.slice126 ^ state.slice133;
		state.slice133  = state.slice132 | state.slice133;
		state.slice133  = state.slice146 ^ state.slice133;
		state.slice133  = state.slice56 & ~state.slice133;
		state.slice133  = state.slice150 ^ state.slice133;
		// slice55 is updated. The statements up to slice124's update combine it with working
		// values built in the first block, such as slice153, slice140 and slice180, each gated by
		// slice47 or slice89.
		state.slice55   = state.slice133 ^ state.slice55;
		state.slice140  = state.slice140 & state.slice55;
		state.slice140  = state.slice153 ^ state.slice140;
		state.slice140  = state.slice47 & ~state.slice140;
		state.slice179  = state.slice55 | state.slice179;
		state.slice179  = state.slice153 ^ state.slice179;
		state.slice85   = state.slice179 ^ state.slice85;
		state.slice58   = state.slice58 & ~state.slice55;
		state.slice58   = state.slice147 ^ state.slice58;
		state.slice58   = state.slice47 & state.slice58;
		state.slice179  = state.slice180 & state.slice55;
		state.slice179  = state.slice160 ^ state.slice179;
		state.slice140  = state.slice179 ^ state.slice140;
		state.slice140  = state.slice89 & ~state.slice140;
		state.slice140  = state.slice85 ^ state.slice140;
		state.slice86   = state.slice140 ^ state.slice86;
		// slice140's previous value has been folded into slice86, so slice140 is reused here for
		// slice63 XOR (slice55 AND slice147).
		state.slice140  = state.slice55 & state.slice147;
		state.slice140  = state.slice63 ^ state.slice140;
		state.slice187  = state.slice55 & ~state.slice187;
		state.slice187  = state.slice8 ^ state.slice187;
		state.slice187  = state.slice47 & ~state.slice187;
		state.slice184  = state.slice184 & state.slice55;
		state.slice184  = state.slice182 ^ state.slice184;
		state.slice184  = state.slice47 & ~state.slice184;
		state.slice184  = state.slice140 ^ state.slice184;
		state.slice140  = state.slice183 & state.slice55;
		state.slice140  = state.slice185 ^ state.slice140;
		state.slice140  = state.slice47 & state.slice140;
		// These statements build slice182 = (slice95 XOR (slice55 OR slice63)) XOR (slice47 AND
		// (slice155 XOR (slice55 AND NOT slice95))), with slice185 holding the left-hand part.
		state.slice185  = state.slice55 | state.slice63;
		state.slice185  = state.slice95 ^ state.slice185;
		state.slice182  = state.slice55 & ~state.slice95;
		state.slice182  = state.slice155 ^ state.slice182;
		state.slice182  = state.slice47 & state.slice182;
		state.slice182  = state.slice185 ^ state.slice182;
		state.slice186  = state.slice186 & ~state.slice55;
		state.slice186  = state.slice147 ^ state.slice186;
		state.slice180  = state.slice55 & ~state.slice180;
		state.slice180  = state.slice63 ^ state.slice180;
		state.slice187  = state.slice180 ^ state.slice187;
		state.slice187  = state.slice89 & ~state.slice187;
		state.slice187  = state.slice182 ^ state.slice187;
		// slice56 is read with its entry value, since no earlier statement writes it. slice187
		// then keeps this value until it is combined with slice22.
		state.slice187  = state.slice187 ^ state.slice56;
		state.slice178  = state.slice55 & ~state.slice178;
		state.slice178  = state.slice95 ^ state.slice178;
		state.slice58   = state.slice178 ^ state.slice58;
		// slice18 still holds slice39 AND slice31 AND slice63 from the first block. ANDed with
		// slice55 and XORed with slice48, it feeds slice140, which is finally folded into slice10.
		state.slice18   = state.slice18 & state.slice55;
		state.slice18   = state.slice48 ^ state.slice18;
		state.slice140  = state.slice18 ^ state.slice140;
		state.slice140  = state.slice89 & ~state.slice140;
		state.slice140  = state.slice184 ^ state.slice140;
		state.slice10   = state.slice140 ^ state.slice10;
		state.slice183  = state.slice183 & state.slice55;
		state.slice183  = state.slice181 ^ state.slice183;
		state.slice183  = state.slice47 & ~state.slice183;
		state.slice183  = state.slice186 ^ state.slice183;
		state.slice183  = state.slice89 & state.slice183;
		state.slice183  = state.slice58 ^ state.slice183;
		// slice124 takes its updated value here. The statements above read its entry value, while
		// the chains below for slice74, slice148, slice64, slice68 and slice174 get this one.
		state.slice124  = state.slice183 ^ state.slice124;
		// slice96 becomes (slice68 XOR (slice38 AND NOT slice96)) AND NOT slice132, using both
		// entry values. slice68 must be read here, before it is reassigned in the very next steps.
		state.slice96   = state.slice38 & ~state.slice96;
		state.slice96   = state.slice68 ^ state.slice96;
		state.slice96   = state.slice96 & ~state.slice132;
		state.slice68   = state.slice38 & ~state.slice30;
		state.slice68   = state.slice139 ^ state.slice68;
		state.slice68   = state.slice68 & state.slice54;
		state.slice68   = state.slice131 ^ state.slice68;
		state.slice131  = state.slice38 & ~state.slice164;
		state.slice131  = state.slice125 ^ state.slice131;
		state.slice104  = state.slice131 ^ state.slice104;
		state.slice166  = state.slice104 ^ state.slice166;
		state.slice57   = state.slice166 ^ state.slice57;
		// slice129 is updated. The clearing of slice0 near the top used its old value, while the
		// readers below, such as slice1, slice72, slice168 and slice74, use this one.
		state.slice129  = state.slice57 ^ state.slice129;
		// slice125's entry value is read for a last time here, after feeding slice27 and slice131
		// above. The chain then gives slice91's contribution to slice121.
		state.slice125  = state.slice38 & state.slice125;
		state.slice125  = state.slice30 ^ state.slice125;
		state.slice125  = state.slice54 | state.slice125;
		state.slice125  = state.slice3 ^ state.slice125;
		state.slice125  = state.slice125 & ~state.slice76;
		state.slice125  = state.slice68 ^ state.slice125;
		state.slice91   = state.slice125 ^ state.slice91;
		state.slice121  = state.slice91 ^ state.slice121;
		state.slice91   = state.slice121 | state.slice33;
		state.slice125  = state.slice154 & ~state.slice121;
		// slice66's entry value is used a last time here. The result is folded into slice128,
		// which then combines with slice76, slice111 and slice27 to update slice61.
		state.slice66   = state.slice38 & ~state.slice66;
		state.slice66   = state.slice127 ^ state.slice66;
		state.slice128  = state.slice66 ^ state.slice128;
		state.slice128  = state.slice76 | state.slice128;
		state.slice128  = state.slice111 ^ state.slice128;
		state.slice27   = state.slice128 ^ state.slice27;
		// slice61 is updated. The next run forms many two- and three-input combinations of slice61
		// with slice7, slice37, slice31 and slice15, which feed the slice29 and slice23 chains
		// below.
		state.slice61   = state.slice27 ^ state.slice61;
		state.slice27   = state.slice61 & ~state.slice7;
		state.slice128  = state.slice61 & state.slice7;
		state.slice128  = state.slice37 ^ state.slice128;
		state.slice111  = state.slice61 & state.slice137;
		state.slice66   = state.slice61 & state.slice7;
		state.slice66   = state.slice141 ^ state.slice66;
		state.slice127  = state.slice31 & ~state.slice61;
		state.slice68   = state.slice61 & ~state.slice15;
		state.slice3    = state.slice61 & state.slice78;
		state.slice3    = state.slice137 ^ state.slice3;
		state.slice57   = state.slice61 & ~state.slice7;
		state.slice57   = state.slice137 ^ state.slice57;
		state.slice166  = state.slice61 & ~state.slice37;
		state.slice166  = state.slice141 ^ state.slice166;
		state.slice104  = state.slice52 ^ state.slice61;
		state.slice131  = state.slice61 | state.slice31;
		// With slice131 = slice61 OR slice31, slice139 works out to slice61 AND NOT slice31. Since
		// slice186 is slice61 AND slice31, slice181 below works out to slice31 AND NOT slice61.
		state.slice139  = state.slice131 & ~state.slice31;
		state.slice183  = state.slice15 | state.slice131;
		state.slice58   = state.slice131 & ~state.slice15;
		state.slice186  = state.slice61 & state.slice31;
		state.slice181  = state.slice31 & ~state.slice186;
		state.slice140  = state.slice181 & ~state.slice15;
		state.slice184  = state.slice15 | state.slice181;
		state.slice18   = state.slice141 ^ state.slice61;
		state.slice48   = state.slice61 & state.slice7;
		state.slice178  = state.slice61 ^ state.slice31;
		state.slice95   = state.slice61 & ~state.slice137;
		state.slice95   = state.slice7 ^ state.slice95;
		state.slice52   = state.slice61 & ~state.slice52;
		state.slice52   = state.slice37 ^ state.slice52;
		state.slice182  = state.slice61 & state.slice78;
		state.slice182  = state.slice7 ^ state.slice182;
		state.slice180  = state.slice61 & ~state.slice31;
		state.slice180  = state.slice180 & ~state.slice15;
		state.slice147  = state.slice61 & state.slice165;
		state.slice147  = state.slice137 ^ state.slice147;
		state.slice185  = state.slice61 & state.slice7;
		state.slice185  = state.slice137 ^ state.slice185;
		// slice137 held slice7 AND slice37 until here, and its last read was by slice185 just
		// above. It is now reused as slice113 XOR (slice38 AND NOT slice30).
		state.slice137  = state.slice38 & ~state.slice30;
		state.slice137  = state.slice113 ^ state.slice137;
		state.slice96   = state.slice137 ^ state.slice96;
		state.slice17   = state.slice96 ^ state.slice17;
		// slice29 is updated. Many statements below compute a value AND NOT slice29 and then XOR
		// another slice, so in lanes where slice29 is 1 that other slice passes through unchanged.
		state.slice29   = state.slice17 ^ state.slice29;
		state.slice17   = state.slice29 & ~state.slice7;
		state.slice17   = state.slice128 ^ state.slice17;
		state.slice182  = state.slice182 & ~state.slice29;
		state.slice182  = state.slice18 ^ state.slice182;
		state.slice18   = state.slice111 & ~state.slice29;
		state.slice18   = state.slice37 ^ state.slice18;
		// AND NOT slice53 turns the lane off where slice53 is 1. slice53 is applied the same way
		// to slice141, slice66, slice78 and slice52 below.
		state.slice18   = state.slice18 & ~state.slice53;
		state.slice147  = state.slice147 & ~state.slice29;
		state.slice147  = state.slice48 ^ state.slice147;
		state.slice141  = state.slice141 | state.slice29;
		state.slice141  = state.slice66 ^ state.slice141;
		state.slice141  = state.slice141 & ~state.slice53;
		state.slice66   = state.slice185 & ~state.slice29;
		state.slice66   = state.slice78 ^ state.slice66;
		state.slice66   = state.slice66 & ~state.slice53;
		state.slice78   = state.slice165 & ~state.slice29;
		state.slice78   = state.slice185 ^ state.slice78;
		state.slice78   = state.slice78 & ~state.slice53;
		state.slice78   = state.slice147 ^ state.slice78;
		state.slice78   = state.slice45 & ~state.slice78;
		state.slice147  = state.slice29 & ~state.slice7;
		state.slice147  = state.slice165 ^ state.slice147;
		state.slice165  = state.slice3 & ~state.slice29;
		state.slice165  = state.slice52 ^ state.slice165;
		state.slice66   = state.slice165 ^ state.slice66;
		state.slice66   = state.slice45 & ~state.slice66;
		state.slice165  = state.slice21 & ~state.slice29;
		state.slice52   = state.slice29 | state.slice104;
		state.slice52   = state.slice52 & ~state.slice53;
		state.slice166  = state.slice166 | state.slice29;
		state.slice166  = state.slice57 ^ state.slice166;
		state.slice166  = state.slice53 | state.slice166;
		state.slice166  = state.slice17 ^ state.slice166;
		state.slice78   = state.slice166 ^ state.slice78;
		// slice2 takes the combined slice78 chain. slice78 is then rebuilt from slice29 AND
		// slice27, where slice27 still holds slice61 AND NOT slice7.
		state.slice2    = state.slice78 ^ state.slice2;
		state.slice78   = state.slice29 & state.slice27;
		state.slice78   = state.slice78 & ~state.slice53;
		state.slice78   = state.slice147 ^ state.slice78;
		state.slice78   = state.slice45 & ~state.slice78;
		// slice147's value from the slice29 AND NOT slice7 step was used by slice78 above. It is
		// rebuilt here as slice128 XOR (slice95 AND NOT slice29) for the slice52, slice66 and
		// slice159 updates.
		state.slice147  = state.slice95 & ~state.slice29;
		state.slice147  = state.slice128 ^ state.slice147;
		state.slice52   = state.slice147 ^ state.slice52;
		state.slice66   = state.slice52 ^ state.slice66;
		state.slice159  = state.slice66 ^ state.slice159;
		state.slice111  = state.slice29 & ~state.slice111;
		state.slice111  = state.slice95 ^ state.slice111;
		state.slice18   = state.slice111 ^ state.slice18;
		state.slice104  = state.slice29 & ~state.slice104;
		state.slice104  = state.slice128 ^ state.slice104;
		state.slice141  = state.slice104 ^ state.slice141;
		state.slice141  = state.slice45 & ~state.slice141;
		state.slice141  = state.slice18 ^ state.slice141;
		state.slice4    = state.slice141 ^ state.slice4;
		state.slice27   = state.slice29 & state.slice27;
		state.slice27   = state.slice3 ^ state.slice27;
		state.slice27   = state.slice53 | state.slice27;
		state.slice27   = state.slice182 ^ state.slice27;
		state.slice78   = state.slice27 ^ state.slice78;
		// slice22 is updated, and the next statements form combinations of slice187 and slice22.
		// slice3 = (slice187 AND NOT slice22) OR slice22 equals slice187 OR slice22, the same as
		// slice78. slice18 = slice22 AND NOT (slice22 AND NOT slice187) equals slice22 AND
		// slice187, the same as slice104.
		state.slice22   = state.slice78 ^ state.slice22;
		state.slice78   = state.slice187 | state.slice22;
		state.slice27   = state.slice187 ^ state.slice22;
		state.slice182  = state.slice187 & ~state.slice22;
		state.slice3    = state.slice182 | state.slice22;
		state.slice141  = state.slice22 & ~state.slice187;
		state.slice18   = state.slice22 & ~state.slice141;
		state.slice104  = state.slice22 & state.slice187;
		// slice71 reads slice0 as it was cleared near the top. This is the last read of that value
		// before slice0 is reused for slice94 XOR (slice122 OR slice102).
		state.slice71   = state.slice0 ^ state.slice71;
		state.slice114  = state.slice71 ^ state.slice114;
		state.slice114  = state.slice117 & ~state.slice114;
		state.slice114  = state.slice94 ^ state.slice114;
		state.slice102  = state.slice114 ^ state.slice102;
		state.slice44   = state.slice102 ^ state.slice44;
		state.slice102  = state.slice44 & ~state.slice132;
		// slice114 and slice102 end up equal, both slice44 AND NOT slice132 AND NOT slice122,
		// because each reads slice102 before slice102 is reassigned.
		state.slice114  = state.slice102 & ~state.slice122;
		state.slice102  = state.slice102 & ~state.slice122;
		state.slice94   = state.slice132 | state.slice44;
		state.slice71   = state.slice122 | state.slice94;
		// (slice122 OR slice94) XOR slice94 reduces to slice122 AND NOT slice94, with slice94 =
		// slice132 OR slice44. Example: slice122=1 and slice94=0 give 1, while slice122=1 and
		// slice94=1 give 1 XOR 1 = 0.
		state.slice71   = state.slice94 ^ state.slice71;
		state.slice82   = state.slice71 ^ state.slice82;
		state.slice82   = state.slice36 | state.slice82;
		state.slice71   = state.slice94 & ~state.slice132;
		state.slice71   = state.slice122 | state.slice71;
		state.slice102  = state.slice94 ^ state.slice102;
		state.slice102  = state.slice56 & ~state.slice102;
		state.slice102  = state.slice132 ^ state.slice102;
		// slice162's entry value is XORed in here, and the OR with slice108 then forces lanes to 1
		// where slice108 is set. The result waits, unchanged, until slice72 is folded in.
		state.slice162  = state.slice102 ^ state.slice162;
		state.slice162  = state.slice108 | state.slice162;
		state.slice102  = state.slice132 & ~state.slice44;
		state.slice99   = state.slice102 ^ state.slice99;
		state.slice99   = state.slice56 & state.slice99;
		state.slice82   = state.slice99 ^ state.slice82;
		state.slice82   = state.slice82 & ~state.slice108;
		state.slice99   = state.slice102 & ~state.slice122;
		state.slice99   = state.slice99 & ~state.slice56;
		state.slice99   = state.slice36 | state.slice99;
		state.slice102  = state.slice102 & ~state.slice122;
		state.slice102  = state.slice94 ^ state.slice102;
		state.slice101  = state.slice102 ^ state.slice101;
		state.slice101  = state.slice36 | state.slice101;
		state.slice102  = state.slice44 ^ state.slice132;
		state.slice0    = state.slice122 | state.slice102;
		state.slice0    = state.slice94 ^ state.slice0;
		state.slice128  = state.slice56 & ~state.slice0;
		state.slice114  = state.slice102 ^ state.slice114;
		state.slice114  = state.slice56 | state.slice114;
		state.slice111  = state.slice44 & state.slice132;
		state.slice72   = state.slice111 ^ state.slice72;
		state.slice72   = state.slice36 | state.slice72;
		state.slice95   = state.slice111 & ~state.slice122;
		state.slice95   = state.slice94 ^ state.slice95;
		state.slice95   = state.slice36 | state.slice95;
		state.slice66   = state.slice122 | state.slice111;
		// The same reduction as for slice71 applies here: slice66 ends as slice122 AND NOT
		// slice111, where slice111 is slice44 AND slice132.
		state.slice66   = state.slice111 ^ state.slice66;
		state.slice163  = state.slice66 ^ state.slice163;
		state.slice163  = state.slice36 | state.slice163;
		state.slice66   = state.slice111 & state.slice56;
		state.slice52   = state.slice122 | state.slice111;
		state.slice52   = state.slice102 ^ state.slice52;
		state.slice66   = state.slice52 ^ state.slice66;
		state.slice99   = state.slice66 ^ state.slice99;
		state.slice66   = state.slice132 & ~state.slice111;
		state.slice52   = state.slice122 | state.slice66;
		state.slice52   = state.slice56 & ~state.slice52;
		state.slice147  = state.slice122 | state.slice66;
		state.slice147  = state.slice94 ^ state.slice147;
		state.slice52   = state.slice147 ^ state.slice52;
		state.slice95   = state.slice52 ^ state.slice95;
		state.slice95   = state.slice95 & ~state.slice108;
		state.slice71   = state.slice66 ^ state.slice71;
		state.slice156  = state.slice71 ^ state.slice156;
		state.slice72   = state.slice156 ^ state.slice72;
		state.slice162  = state.slice72 ^ state.slice162;
		// slice23 is updated, and slice162 is reused as slice139 XOR slice23, with slice139 still
		// slice61 AND NOT slice31. This feeds the slice72 and slice156 chains.
		state.slice23   = state.slice162 ^ state.slice23;
		state.slice162  = state.slice139 ^ state.slice23;
		state.slice72   = state.slice15 | state.slice162;
		state.slice156  = state.slice162 & state.slice15;
		// (slice162 AND slice15) XOR slice162 equals slice162 AND NOT slice15, so slice156 becomes
		// slice7 AND NOT (slice162 AND NOT slice15).
		state.slice156  = state.slice162 ^ state.slice156;
		state.slice156  = state.slice7 & ~state.slice156;
		state.slice162  = state.slice23 & ~state.slice186;
		state.slice162  = state.slice131 ^ state.slice162;
		state.slice68   = state.slice162 ^ state.slice68;
		state.slice68   = state.slice7 & ~state.slice68;
		state.slice66   = state.slice23 & state.slice178;
		state.slice66   = state.slice131 ^ state.slice66;
		state.slice66   = state.slice15 | state.slice66;
		state.slice52   = state.slice23 & ~state.slice131;
		state.slice52   = state.slice127 ^ state.slice52;
		state.slice72   = state.slice52 ^ state.slice72;
		state.slice72   = state.slice7 & ~state.slice72;
		state.slice52   = state.slice23 & state.slice61;
		state.slice66   = state.slice52 ^ state.slice66;
		state.slice72   = state.slice66 ^ state.slice72;
		state.slice72   = state.slice39 & state.slice72;
		state.slice66   = state.slice23 & ~state.slice186;
		state.slice66   = state.slice127 ^ state.slice66;
		state.slice180  = state.slice66 ^ state.slice180;
		state.slice68   = state.slice180 ^ state.slice68;
		state.slice68   = state.slice39 & state.slice68;
		state.slice180  = state.slice23 & state.slice61;
		state.slice180  = state.slice31 ^ state.slice180;
		state.slice140  = state.slice180 ^ state.slice140;
		state.slice140  = state.slice7 & state.slice140;
		state.slice180  = state.slice23 & ~state.slice131;
		state.slice180  = state.slice139 ^ state.slice180;
		state.slice140  = state.slice180 ^ state.slice140;
		state.slice140  = state.slice39 & ~state.slice140;
		state.slice178  = state.slice23 & ~state.slice178;
		state.slice178  = state.slice186 ^ state.slice178;
		state.slice58   = state.slice178 ^ state.slice58;
		state.slice178  = state.slice23 & state.slice131;
		state.slice178  = state.slice181 ^ state.slice178;
		state.slice184  = state.slice178 ^ state.slice184;
		state.slice184  = state.slice7 & state.slice184;
		state.slice83   = state.slice178 ^ state.slice83;
		state.slice81   = state.slice83 ^ state.slice81;
		state.slice140  = state.slice81 ^ state.slice140;
		// slice122 is read with its entry value here. Its only write comes further down, when it
		// is rebuilt from slice44.
		state.slice140  = state.slice140 ^ state.slice122;
		state.slice81   = state.slice23 & state.slice61;
		// (slice23 AND slice61) XOR slice61 equals slice61 AND NOT slice23. After the next three
		// steps, slice81 becomes slice58 XOR (slice7 AND NOT (slice61 AND NOT slice23 AND
		// slice15)).
		state.slice81   = state.slice61 ^ state.slice81;
		state.slice81   = state.slice81 & state.slice15;
		state.slice81   = state.slice7 & ~state.slice81;
		state.slice81   = state.slice58 ^ state.slice81;
		state.slice58   = state.slice23 & ~state.slice131;
		state.slice58   = state.slice131 ^ state.slice58;
		state.slice183  = state.slice58 ^ state.slice183;
		state.slice183  = state.slice7 & state.slice183;
		state.slice183  = state.slice39 & ~state.slice183;
		state.slice183  = state.slice81 ^ state.slice183;
		// slice32 is updated. slice183, slice81 and slice58 all get slice32 AND NOT slice159 and
		// are then changed separately below. slice131 = (slice159 OR slice32) XOR slice32 reduces
		// to slice159 AND NOT slice32, and slice83 keeps slice159 OR slice32.
		state.slice32   = state.slice183 ^ state.slice32;
		state.slice183  = state.slice32 & ~state.slice159;
		state.slice81   = state.slice32 & ~state.slice159;
		state.slice58   = state.slice32 & ~state.slice159;
		state.slice131  = state.slice159 | state.slice32;
		state.slice131  = state.slice32 ^ state.slice131;
		state.slice83   = state.slice159 | state.slice32;
		state.slice178  = state.slice23 & ~state.slice61;
		state.slice178  = state.slice139 ^ state.slice178;
		state.slice139  = state.slice178 ^ state.slice15;
		state.slice184  = state.slice139 ^ state.slice184;
		state.slice68   = state.slice184 ^ state.slice68;
		// slice50 is updated, then slice68, slice184, slice139, slice181 and slice180 take the OR,
		// AND, XOR and the two AND NOT forms of slice50 and slice4. slice186 = slice4 AND NOT
		// (slice4 AND NOT slice50) equals slice4 AND slice50, the same as slice184. slice66 =
		// slice4 OR (slice50 AND NOT slice4) equals slice4 OR slice50, the same as slice68.
		state.slice50   = state.slice68 ^ state.slice50;
		state.slice68   = state.slice4 | state.slice50;
		state.slice184  = state.slice50 & state.slice4;
		state.slice139  = state.slice50 ^ state.slice4;
		state.slice181  = state.slice4 & ~state.slice50;
		state.slice186  = state.slice4 & ~state.slice181;
		state.slice180  = state.slice50 & ~state.slice4;
		state.slice66   = state.slice4 | state.slice180;
		state.slice178  = state.slice15 | state.slice178;
		state.slice178  = state.slice162 ^ state.slice178;
		state.slice156  = state.slice178 ^ state.slice156;
		state.slice72   = state.slice156 ^ state.slice72;
		state.slice54   = state.slice72 ^ state.slice54;
		// slice71's previous value was folded into slice156, so slice71 is reused here as (slice0
		// XOR (slice56 OR slice71)) AND NOT slice36, with slice36 still at its entry value.
		state.slice71   = state.slice56 | state.slice71;
		state.slice71   = state.slice0 ^ state.slice71;
		state.slice71   = state.slice71 & ~state.slice36;
		state.slice111  = state.slice56 | state.slice111;
		state.slice163  = state.slice111 ^ state.slice163;
		state.slice163  = state.slice108 | state.slice163;
		state.slice163  = state.slice99 ^ state.slice163;
		// slice117 is updated. The chains below for slice158, slice130, slice74, slice119,
		// slice173 and slice171 see this value, while the slice19 and slice114 chains near the top
		// used the entry value.
		state.slice117  = state.slice163 ^ state.slice117;
		state.slice163  = state.slice117 & ~state.slice134;
		state.slice99   = state.slice163 & ~state.slice11;
		state.slice99   = state.slice117 ^ state.slice99;
		state.slice111  = state.slice161 | state.slice99;
		state.slice111  = state.slice117 ^ state.slice111;
		state.slice111  = state.slice41 | state.slice111;
		state.slice56   = state.slice163 & ~state.slice161;
		// slice56 and slice0 both receive slice163 AND NOT slice161. slice0 is then extended with
		// slice52 and slice41, while slice56 waits until it is XORed with slice182.
		state.slice0    = state.slice163 & ~state.slice161;
		// slice158 becomes slice1 XOR (slice117 AND NOT slice158), using both entry values. slice1
		// then becomes slice129 AND that result.
		state.slice158  = state.slice117 & ~state.slice158;
		state.slice158  = state.slice1 ^ state.slice158;
		state.slice1    = state.slice129 & state.slice158;
		state.slice72   = state.slice117 | state.slice67;
		state.slice72   = state.slice72 & ~state.slice129;
		state.slice72   = state.slice158 ^ state.slice72;
		state.slice158  = state.slice134 & ~state.slice117;
		state.slice156  = state.slice158 & ~state.slice11;
		state.slice178  = state.slice156 & ~state.slice161;
		state.slice156  = state.slice161 | state.slice156;
		state.slice130  = state.slice117 | state.slice130;
		state.slice130  = state.slice64 ^ state.slice130;
		state.slice1    = state.slice130 ^ state.slice1;
		state.slice130  = state.slice134 | state.slice117;
		state.slice162  = state.slice11 | state.slice130;
		state.slice127  = state.slice161 | state.slice130;
		// (slice161 OR slice130) XOR slice130 reduces to slice161 AND NOT slice130, with slice130
		// now slice134 OR slice117.
		state.slice127  = state.slice130 ^ state.slice127;
		state.slice52   = state.slice130 & ~state.slice11;
		state.slice52   = state.slice134 ^ state.slice52;
		state.slice0    = state.slice52 ^ state.slice0;
		state.slice0    = state.slice41 | state.slice0;
		// slice52, slice147 and slice17 all receive slice130 AND NOT slice11, and each is then
		// modified along a different path.
		state.slice52   = state.slice130 & ~state.slice11;
		state.slice147  = state.slice130 & ~state.slice11;
		state.slice94   = state.slice130 & ~state.slice117;
		state.slice166  = state.slice11 | state.slice94;
		state.slice166  = state.slice163 ^ state.slice166;
		state.slice17   = state.slice130 & ~state.slice11;
		state.slice17   = state.slice161 | state.slice17;
		// slice168 = slice129 AND NOT (slice117 AND slice168) uses slice168's entry value. It is
		// later combined with slice64 and folded into slice93.
		state.slice168  = state.slice117 & state.slice168;
		state.slice168  = state.slice129 & ~state.slice168;
		state.slice57   = state.slice134 & state.slice117;
		state.slice185  = state.slice57 & ~state.slice11;
		state.slice185  = state.slice117 ^ state.slice185;
		state.slice48   = state.slice161 | state.slice185;
		state.slice185  = state.slice185 & state.slice161;
		state.slice185  = state.slice117 ^ state.slice185;
		state.slice185  = state.slice41 | state.slice185;
		state.slice96   = state.slice117 & ~state.slice57;
		state.slice137  = state.slice11 | state.slice96;
		state.slice137  = state.slice130 ^ state.slice137;
		state.slice156  = state.slice137 ^ state.slice156;
		state.slice111  = state.slice156 ^ state.slice111;
		state.slice147  = state.slice96 ^ state.slice147;
		state.slice73   = state.slice147 ^ state.slice73;
		state.slice73   = state.slice73 & ~state.slice41;
		state.slice73   = state.slice127 ^ state.slice73;
		state.slice73   = state.slice112 & ~state.slice73;
		state.slice178  = state.slice57 ^ state.slice178;
		state.slice127  = state.slice57 & ~state.slice11;
		state.slice127  = state.slice158 ^ state.slice127;
		state.slice158  = state.slice11 | state.slice117;
		state.slice158  = state.slice130 ^ state.slice158;
		state.slice158  = state.slice161 & ~state.slice158;
		state.slice158  = state.slice117 ^ state.slice158;
		state.slice158  = state.slice158 & ~state.slice41;
		// slice6 keeps only the lanes where slice117 is 0. It is next read when it is folded into
		// slice119, and slice172 is handled the same way for slice173 further down.
		state.slice6    = state.slice6 & ~state.slice117;
		state.slice74   = state.slice117 & state.slice74;
		state.slice74   = state.slice98 ^ state.slice74;
		state.slice74   = state.slice129 & state.slice74;
		state.slice74   = state.slice176 ^ state.slice74;
		state.slice74   = state.slice161 | state.slice74;
		state.slice74   = state.slice1 ^ state.slice74;
		// slice42 takes its second update here. Its earlier value gated the chains near the top,
		// and from here slice74, slice1 and the slice26 block below read the new one.
		state.slice42   = state.slice74 ^ state.slice42;
		state.slice74   = state.slice42 & ~state.slice186;
		state.slice74   = state.slice50 ^ state.slice74;
		state.slice74   = state.slice124 | state.slice74;
		state.slice1    = state.slice42 & ~state.slice180;
		state.slice176  = state.slice134 ^ state.slice117;
		state.slice98   = state.slice176 & ~state.slice11;
		state.slice98   = state.slice57 ^ state.slice98;
		state.slice48   = state.slice98 ^ state.slice48;
		state.slice185  = state.slice48 ^ state.slice185;
		state.slice162  = state.slice176 ^ state.slice162;
		state.slice17   = state.slice162 ^ state.slice17;
		state.slice0    = state.slice17 ^ state.slice0;
		state.slice73   = state.slice0 ^ state.slice73;
		// slice14 is updated and then mixed with slice187, slice22, slice27, slice141, slice182,
		// slice3, slice78 and slice104. (slice14 AND slice187) XOR slice187 reduces to slice187
		// AND NOT slice14. (slice14 AND NOT slice187) XOR slice187 reduces to slice14 OR slice187:
		// in lanes with slice187=1 the AND term is 0, and with slice187=0 slice14 passes through.
		state.slice14   = state.slice73 ^ state.slice14;
		state.slice73   = state.slice14 & state.slice187;
		state.slice73   = state.slice187 ^ state.slice73;
		state.slice0    = state.slice78 ^ state.slice14;
		state.slice17   = state.slice14 & state.slice187;
		state.slice17   = state.slice22 ^ state.slice17;
		state.slice162  = state.slice14 & state.slice141;
		state.slice48   = state.slice14 & ~state.slice187;
		state.slice48   = state.slice187 ^ state.slice48;
		state.slice98   = state.slice14 & state.slice22;
		state.slice98   = state.slice141 ^ state.slice98;
		state.slice57   = state.slice14 & state.slice182;
		state.slice57   = state.slice3 ^ state.slice57;
		// slice3, holding slice187 OR slice22, is read by the statement above and only then
		// overwritten. The same holds for slice104 and slice137, so none of these pairs can swap.
		state.slice3    = state.slice14 & state.slice3;
		state.slice3    = state.slice104 ^ state.slice3;
		state.slice130  = state.slice14 & ~state.slice27;
		state.slice130  = state.slice141 ^ state.slice130;
		state.slice147  = state.slice14 & ~state.slice187;
		state.slice147  = state.slice22 ^ state.slice147;
		state.slice96   = state.slice14 & ~state.slice187;
		state.slice96   = state.slice182 ^ state.slice96;
		state.slice156  = state.slice14 & state.slice27;
		state.slice156  = state.slice27 ^ state.slice156;
		state.slice137  = state.slice14 & ~state.slice78;
		state.slice137  = state.slice104 ^ state.slice137;
		state.slice104  = state.slice14 & state.slice187;
		state.slice104  = state.slice182 ^ state.slice104;
		// slice182's value, read above by slice57, slice96 and slice104, is replaced here by
		// slice163 XOR (slice176 AND NOT slice11), where slice176 is slice134 XOR slice117.
		state.slice182  = state.slice176 & ~state.slice11;
		state.slice182  = state.slice163 ^ state.slice182;
		state.slice56   = state.slice182 ^ state.slice56;
		state.slice56   = state.slice56 & ~state.slice41;
		state.slice56   = state.slice112 & ~state.slice56;
		state.slice182  = state.slice161 | state.slice176;
		state.slice182  = state.slice99 ^ state.slice182;
		state.slice182  = state.slice182 & ~state.slice41;
		state.slice182  = state.slice178 ^ state.slice182;
		state.slice182  = state.slice112 & state.slice182;
		state.slice182  = state.slice111 ^ state.slice182;
		state.slice105  = state.slice182 ^ state.slice105;
		state.slice52   = state.slice176 ^ state.slice52;
		state.slice52   = state.slice161 | state.slice52;
		state.slice52   = state.slice166 ^ state.slice52;
		state.slice158  = state.slice52 ^ state.slice158;
		state.slice56   = state.slice158 ^ state.slice56;
		// slice36 is updated here. Statements above, for example for slice82, slice99 and
		// slice101, used its entry value as an OR mask.
		state.slice36   = state.slice56 ^ state.slice36;
		state.slice172  = state.slice172 & ~state.slice117;
		state.slice93   = state.slice117 & state.slice93;
		state.slice93   = state.slice129 & state.slice93;
		state.slice119  = state.slice117 & ~state.slice119;
		state.slice119  = state.slice177 ^ state.slice119;
		state.slice119  = state.slice129 & state.slice119;
		state.slice119  = state.slice6 ^ state.slice119;
		state.slice119  = state.slice161 | state.slice119;
		state.slice173  = state.slice117 & state.slice173;
		state.slice173  = state.slice97 ^ state.slice173;
		state.slice173  = state.slice129 & state.slice173;
		state.slice173  = state.slice172 ^ state.slice173;
		state.slice173  = state.slice161 | state.slice173;
		state.slice173  = state.slice72 ^ state.slice173;
		state.slice38   = state.slice173 ^ state.slice38;
		state.slice173  = state.slice161 | state.slice117;
		state.slice173  = state.slice127 ^ state.slice173;
		state.slice173  = state.slice41 | state.slice173;
		state.slice174  = state.slice117 & ~state.slice174;
		state.slice174  = state.slice60 ^ state.slice174;
		state.slice60   = state.slice11 | state.slice117;
		state.slice60   = state.slice161 | state.slice60;
		state.slice60   = state.slice94 ^ state.slice60;
		state.slice173  = state.slice60 ^ state.slice173;
		state.slice173  = state.slice112 & ~state.slice173;
		state.slice173  = state.slice185 ^ state.slice173;
		state.slice76   = state.slice173 ^ state.slice76;
		// slice76 is updated, and the next run mixes slice76, slice32 and slice159. slice173 ends
		// as (slice159 OR slice32 OR slice76) XOR slice76, which is (slice159 OR slice32) AND NOT
		// slice76. slice185 keeps the value from before the XOR.
		state.slice173  = state.slice32 | state.slice76;
		state.slice185  = state.slice159 | state.slice173;
		state.slice173  = state.slice159 | state.slice173;
		state.slice173  = state.slice76 ^ state.slice173;
		state.slice60   = state.slice76 ^ state.slice32;
		state.slice94   = state.slice159 | state.slice60;
		state.slice127  = state.slice60 & ~state.slice159;
		state.slice72   = state.slice60 ^ state.slice159;
		state.slice172  = state.slice32 & ~state.slice76;
		// slice172 is slice32 AND NOT slice76, so slice97 = slice32 AND NOT slice172 reduces to
		// slice32 AND slice76, which is then ORed with slice159 and XORed with slice172. Example:
		// slice32=1, slice76=0, slice159=0 gives slice172=1, slice97=0, then 0, then 1.
		state.slice97   = state.slice32 & ~state.slice172;
		state.slice97   = state.slice159 | state.slice97;
		state.slice97   = state.slice172 ^ state.slice97;
		state.slice183  = state.slice172 ^ state.slice183;
		state.slice127  = state.slice172 ^ state.slice127;
		state.slice6    = state.slice76 & state.slice32;
		state.slice6    = state.slice6 ^ state.slice159;
		state.slice177  = state.slice76 & ~state.slice32;
		state.slice56   = state.slice32 | state.slice177;
		state.slice94   = state.slice56 ^ state.slice94;
		state.slice56   = state.slice56 & ~state.slice159;
		state.slice56   = state.slice76 ^ state.slice56;
		state.slice158  = state.slice159 | state.slice177;
		state.slice158  = state.slice60 ^ state.slice158;
		state.slice60   = state.slice177 & ~state.slice159;
		state.slice58   = state.slice177 ^ state.slice58;
		// slice171 = slice174 XOR (slice129 AND NOT (slice154 XOR (slice117 AND NOT slice171))),
		// where slice174 holds slice60's entry value XOR (slice117 AND NOT slice174). The result
		// joins slice119 and is folded into slice24.
		state.slice171  = state.slice117 & ~state.slice171;
		state.slice171  = state.slice154 ^ state.slice171;
		state.slice171  = state.slice129 & ~state.slice171;
		state.slice171  = state.slice174 ^ state.slice171;
		state.slice119  = state.slice171 ^ state.slice119;
		// slice24 takes its only update here. The statements that follow mix slice24 with the
		// slice32, slice76 and slice159 combinations built just above, mostly gated by slice86.
		state.slice24   = state.slice119 ^ state.slice24;
		state.slice173  = state.slice173 & ~state.slice24;
		state.slice173  = state.slice72 ^ state.slice173;
		state.slice119  = state.slice131 & state.slice24;
		state.slice119  = state.slice83 ^ state.slice119;
		state.slice119  = state.slice86 & ~state.slice119;
		state.slice56   = state.slice24 | state.slice56;
		state.slice81   = state.slice24 & ~state.slice81;
		state.slice81   = state.slice94 ^ state.slice81;
		state.slice131  = state.slice131 & state.slice24;
		state.slice131  = state.slice185 ^ state.slice131;
		state.slice119  = state.slice131 ^ state.slice119;
		state.slice131  = state.slice172 & ~state.slice24;
		state.slice131  = state.slice172 ^ state.slice131;
		state.slice131  = state.slice86 & ~state.slice131;
		state.slice131  = state.slice81 ^ state.slice131;
		state.slice158  = state.slice24 & ~state.slice158;
		state.slice158  = state.slice72 ^ state.slice158;
		state.slice83   = state.slice24 & ~state.slice83;
		state.slice83   = state.slice127 ^ state.slice83;
		state.slice83   = state.slice86 & ~state.slice83;
		state.slice83   = state.slice56 ^ state.slice83;
		state.slice172  = state.slice24 & ~state.slice172;
		state.slice172  = state.slice76 ^ state.slice172;
		state.slice172  = state.slice86 & ~state.slice172;
		state.slice172  = state.slice173 ^ state.slice172;
		// slice97 is XORed with slice24 directly, with no gate, and this must happen before the
		// slice173 chain reads slice97.
		state.slice97   = state.slice97 ^ state.slice24;
		state.slice173  = state.slice24 & ~state.slice6;
		state.slice173  = state.slice76 ^ state.slice173;
		state.slice173  = state.slice173 & state.slice86;
		state.slice173  = state.slice97 ^ state.slice173;
		state.slice6    = state.slice24 | state.slice6;
		state.slice6    = state.slice72 ^ state.slice6;
		state.slice6    = state.slice86 & ~state.slice6;
		state.slice72   = state.slice32 | state.slice24;
		state.slice58   = state.slice58 & state.slice24;
		state.slice58   = state.slice183 ^ state.slice58;
		state.slice58   = state.slice86 & ~state.slice58;
		state.slice58   = state.slice158 ^ state.slice58;
		state.slice158  = state.slice24 & ~state.slice32;
		state.slice60   = state.slice60 & state.slice24;
		state.slice60   = state.slice32 ^ state.slice60;
		state.slice6    = state.slice60 ^ state.slice6;
		state.slice60   = state.slice24 & ~state.slice32;
		// slice93 combines slice136 under the slice117 and slice129 gates. AND NOT slice161 then
		// clears lanes where slice161 is 1, before slice168 and slice44 are XORed in.
		state.slice175  = state.slice117 & state.slice175;
		state.slice175  = state.slice136 ^ state.slice175;
		state.slice93   = state.slice175 ^ state.slice93;
		state.slice93   = state.slice93 & ~state.slice161;
		state.slice64   = state.slice117 & ~state.slice64;
		state.slice64   = state.slice167 ^ state.slice64;
		state.slice168  = state.slice64 ^ state.slice168;
		state.slice93   = state.slice168 ^ state.slice93;
		// slice44 still holds its value from the slice102 XOR step. Both this XOR and the rebuild
		// of slice122 read it before slice44 is reused further down.
		state.slice93   = state.slice93 ^ state.slice44;
		state.slice122  = state.slice44 & ~state.slice122;
		state.slice122  = state.slice102 ^ state.slice122;
		state.slice114  = state.slice122 ^ state.slice114;
		state.slice71   = state.slice114 ^ state.slice71;
		state.slice95   = state.slice71 ^ state.slice95;
		// slice115 is updated. The statements up to slice30's update combine slice115, slice9,
		// slice134 and slice63 under the slice89 gate and the slice112 mask.
		state.slice115  = state.slice95 ^ state.slice115;
		state.slice95   = state.slice9 & ~state.slice115;
		state.slice71   = state.slice134 & state.slice95;
		state.slice114  = state.slice115 & state.slice9;
		state.slice102  = state.slice134 & state.slice114;
		state.slice102  = state.slice95 ^ state.slice102;
		state.slice102  = state.slice63 | state.slice102;
		state.slice95   = state.slice9 | state.slice115;
		state.slice95   = state.slice134 & ~state.slice95;
		state.slice95   = state.slice95 & state.slice63;
		state.slice95   = state.slice100 ^ state.slice95;
		state.slice100  = state.slice115 & ~state.slice9;
		state.slice44   = state.slice134 & state.slice100;
		state.slice44   = state.slice100 ^ state.slice44;
		state.slice44   = state.slice44 & state.slice63;
		state.slice71   = state.slice100 ^ state.slice71;
		state.slice168  = state.slice63 | state.slice71;
		state.slice71   = state.slice71 & state.slice63;
		state.slice100  = state.slice9 | state.slice100;
		state.slice64   = state.slice134 & state.slice100;
		state.slice64   = state.slice114 ^ state.slice64;
		state.slice71   = state.slice64 ^ state.slice71;
		state.slice100  = state.slice100 ^ state.slice134;
		state.slice100  = state.slice63 & state.slice100;
		state.slice100  = state.slice142 ^ state.slice100;
		state.slice100  = state.slice89 & ~state.slice100;
		// slice142 = (slice71 XOR (slice89 AND NOT (slice148 XOR (slice115 AND NOT slice63)))) AND
		// NOT slice112, with slice148 still slice134 AND NOT slice9.
		state.slice142  = state.slice115 & ~state.slice63;
		state.slice142  = state.slice148 ^ state.slice142;
		state.slice142  = state.slice89 & ~state.slice142;
		state.slice142  = state.slice71 ^ state.slice142;
		state.slice142  = state.slice142 & ~state.slice112;
		state.slice71   = state.slice115 ^ state.slice9;
		state.slice144  = state.slice71 ^ state.slice144;
		state.slice144  = state.slice89 & state.slice144;
		state.slice144  = state.slice95 ^ state.slice144;
		state.slice95   = state.slice134 & ~state.slice71;
		state.slice95   = state.slice9 ^ state.slice95;
		// slice148 and slice95 both get slice63 OR slice95. slice95 is then extended, while
		// slice148 waits until it is XORed with slice138.
		state.slice148  = state.slice63 | state.slice95;
		state.slice95   = state.slice63 | state.slice95;
		state.slice64   = state.slice134 & ~state.slice71;
		state.slice64   = state.slice115 ^ state.slice64;
		state.slice95   = state.slice64 ^ state.slice95;
		state.slice95   = state.slice89 & ~state.slice95;
		state.slice95   = state.slice168 ^ state.slice95;
		state.slice95   = state.slice95 & ~state.slice112;
		state.slice168  = state.slice134 & ~state.slice71;
		state.slice168  = state.slice63 | state.slice168;
		state.slice114  = state.slice134 & ~state.slice115;
		state.slice114  = state.slice71 ^ state.slice114;
		state.slice114  = state.slice114 ^ state.slice63;
		// slice138 becomes slice115 XOR (slice134 AND NOT slice9). The chain through slice102,
		// slice19 and slice95 then carries it into slice30.
		state.slice138  = state.slice115 ^ state.slice138;
		state.slice102  = state.slice138 ^ state.slice102;
		state.slice19   = state.slice102 ^ state.slice19;
		state.slice95   = state.slice19 ^ state.slice95;
		// slice30 takes its only update here. Earlier readers used its entry value, and slice17 is
		// the first statement to see the new one.
		state.slice30   = state.slice95 ^ state.slice30;
		state.slice17   = state.slice17 & ~state.slice30;
		state.slice95   = state.slice89 & state.slice138;
		state.slice95   = state.slice114 ^ state.slice95;
		state.slice142  = state.slice95 ^ state.slice142;
		// slice40 takes its only update, so the slice188 and slice120 chains near the top used its
		// entry value. slice142 is reused as slice40 XOR slice24.
		state.slice40   = state.slice142 ^ state.slice40;
		state.slice142  = state.slice40 ^ state.slice24;
		state.slice95   = state.slice32 | state.slice40;
		state.slice95   = state.slice142 ^ state.slice95;
		state.slice114  = state.slice40 & ~state.slice24;
		state.slice19   = state.slice114 & ~state.slice32;
		state.slice102  = state.slice114 & ~state.slice32;
		state.slice167  = state.slice24 | state.slice114;
		state.slice175  = state.slice167 & ~state.slice32;
		state.slice136  = state.slice167 & ~state.slice32;
		state.slice136  = state.slice24 ^ state.slice136;
		state.slice60   = state.slice114 ^ state.slice60;
		state.slice183  = state.slice114 & ~state.slice32;
		state.slice183  = state.slice24 ^ state.slice183;
		state.slice97   = state.slice40 | state.slice24;
		state.slice72   = state.slice97 ^ state.slice72;
		state.slice97   = state.slice40 & ~state.slice32;
		state.slice56   = state.slice24 & ~state.slice40;
		state.slice102  = state.slice56 ^ state.slice102;
		// slice56 is slice24 AND NOT slice40, so slice127 = slice24 AND NOT slice56 reduces to
		// slice24 AND slice40. Example: slice24=1, slice40=0 gives slice56=1 and slice127=0, while
		// slice24=1, slice40=1 gives slice56=0 and slice127=1.
		state.slice127  = state.slice24 & ~state.slice56;
		state.slice175  = state.slice127 ^ state.slice175;
		state.slice81   = state.slice32 | state.slice127;
		state.slice81   = state.slice56 ^ state.slice81;
		state.slice185  = state.slice56 & ~state.slice32;
		state.slice185  = state.slice167 ^ state.slice185;
		state.slice167  = state.slice56 ^ state.slice32;
		state.slice94   = state.slice40 & ~state.slice32;
		// (slice40 AND NOT slice32) XOR slice40 reduces to slice40 AND slice32. Where slice32 is 1
		// the first term is 0 and slice40 passes through; where slice32 is 0 the two equal terms
		// cancel.
		state.slice94   = state.slice40 ^ state.slice94;
		state.slice171  = state.slice40 & state.slice24;
		state.slice171  = state.slice171 & ~state.slice32;
		state.slice171  = state.slice127 ^ state.slice171;
		state.slice148  = state.slice138 ^ state.slice148;
		state.slice148  = state.slice89 & state.slice148;
		state.slice168  = state.slice138 ^ state.slice168;
		state.slice148  = state.slice168 ^ state.slice148;
		state.slice148  = state.slice148 | state.slice112;
		state.slice148  = state.slice144 ^ state.slice148;
		// slice12 takes the slice148 chain, and slice148 is then reused, first for slice71 XOR
		// (slice134 AND slice115).
		state.slice12   = state.slice148 ^ state.slice12;
		state.slice148  = state.slice134 & state.slice115;
		state.slice148  = state.slice71 ^ state.slice148;
		state.slice71   = state.slice63 & state.slice148;
		state.slice71   = state.slice138 ^ state.slice71;
		state.slice100  = state.slice71 ^ state.slice100;
		state.slice148  = state.slice63 & ~state.slice148;
		state.slice148  = state.slice64 ^ state.slice148;
		state.slice148  = state.slice89 & state.slice148;
		state.slice148  = state.slice44 ^ state.slice148;
		state.slice148  = state.slice112 | state.slice148;
		state.slice148  = state.slice100 ^ state.slice148;
		// slice26 takes its only update, so earlier statements gated by slice26 used its entry
		// value. The statements after pair slice26 with slice4, slice50 and their combinations,
		// masked mostly with slice42 or NOT slice124. (slice26 AND slice4) XOR slice4 reduces to
		// slice4 AND NOT slice26.
		state.slice26   = state.slice148 ^ state.slice26;
		state.slice148  = state.slice26 & state.slice4;
		state.slice148  = state.slice4 ^ state.slice148;
		state.slice148  = state.slice42 & ~state.slice148;
		state.slice100  = state.slice26 & state.slice180;
		state.slice100  = state.slice4 ^ state.slice100;
		state.slice44   = state.slice42 & ~state.slice100;
		state.slice100  = state.slice42 & ~state.slice100;
		state.slice64   = state.slice4 ^ state.slice26;
		state.slice64   = state.slice42 & ~state.slice64;
		state.slice71   = state.slice26 & state.slice139;
		state.slice71   = state.slice139 ^ state.slice71;
		state.slice138  = state.slice42 & ~state.slice26;
		state.slice144  = state.slice26 & state.slice4;
		state.slice144  = state.slice186 ^ state.slice144;
		state.slice144  = state.slice42 & ~state.slice144;
		state.slice168  = state.slice26 & ~state.slice180;
		state.slice168  = state.slice181 ^ state.slice168;
		state.slice138  = state.slice168 ^ state.slice138;
		state.slice148  = state.slice168 ^ state.slice148;
		state.slice148  = state.slice148 & ~state.slice124;
		state.slice168  = state.slice26 & ~state.slice4;
		state.slice168  = state.slice181 ^ state.slice168;
		state.slice168  = state.slice42 & state.slice168;
		state.slice127  = state.slice26 & state.slice181;
		state.slice127  = state.slice181 ^ state.slice127;
		state.slice174  = state.slice26 & ~state.slice181;
		state.slice174  = state.slice50 ^ state.slice174;
		state.slice64   = state.slice174 ^ state.slice64;
		state.slice64   = state.slice64 & ~state.slice124;
		// slice68 still holds slice4 OR slice50 when read here. The four steps give slice138 XOR
		// (slice124 OR (slice26 AND NOT (slice4 OR slice50) AND NOT slice42)).
		state.slice68   = state.slice26 & ~state.slice68;
		state.slice68   = state.slice68 & ~state.slice42;
		state.slice68   = state.slice124 | state.slice68;
		state.slice68   = state.slice138 ^ state.slice68;
		state.slice138  = state.slice26 & state.slice50;
		state.slice138  = state.slice186 ^ state.slice138;
		state.slice138  = state.slice42 & ~state.slice138;
		state.slice174  = state.slice26 & state.slice4;
		state.slice174  = state.slice42 & ~state.slice174;
		state.slice174  = state.slice71 ^ state.slice174;
		state.slice174  = state.slice174 & ~state.slice124;
		// slice177 = slice4 XOR (slice26 AND NOT slice181), where slice181 still holds slice4 AND
		// NOT slice50. It is folded into slice1, which has held slice42 AND NOT slice180 since the
		// second slice42 update.
		state.slice177  = state.slice26 & ~state.slice181;
		state.slice177  = state.slice4 ^ state.slice177;
		state.slice1    = state.slice177 ^ state.slice1;
		// slice74 here is slice124 OR (slice50 XOR (slice42 AND NOT slice186)), computed right
		// after slice42's second update. Its final value therefore combines that earlier result
		// with the slice1 result built at the end.
		state.slice74   = state.slice1 ^ state.slice74;
	}
}
