/*
 * Evaluates one fixed boolean circuit over the numbered word fields of a CipherState, rewriting
 * them in place. BitsliceRound keeps the CipherState reference it is given at construction, and
 * each transform call runs one long branch-free sequence of AND, OR, AND-NOT and XOR steps on
 * that object. Because every gate is bitwise, each bit position of the words is processed
 * independently by the same circuit, and no bit ever affects a neighbouring position. Many fields
 * serve as scratch registers that are overwritten several times. Others are updated by XORing a
 * newly computed value into their old contents, so the result depends on what the state held
 * before the call. Any other holder of the same CipherState sees the new values once transform
 * returns.
 */
package app.crypto.bitslice;

/**
 * One round of a bitsliced boolean circuit.
 *
 * The round is a fixed sequence of AND, OR, AND-NOT and XOR operations
 * evaluated in place over the words held by the cipher state.
 */
final class BitsliceRound implements RoundFunction {

    /**
     * The one object every gate reads and writes; the round keeps no words of its own, so all
     * intermediate values live in this object's fields and stay there after the call.
     */
    private CipherState state;

    /**
     * Constructs a new round function with the given cipher state.
     * 
     * @param state Reference to the cipher state
     */
    BitsliceRound(CipherState state) {
        // Only the reference is stored, so this round and any other code holding the same
        // CipherState work on one set of words. A null state is not rejected here; it would
        // surface as a NullPointerException on the first field access in transform.
        this.state = state;
    }

    /**
     * Evaluates the round circuit on the cipher state in place.
     * The byte array arguments are not used.
     */
    @Override
    public final void transform(byte[] rk, byte[] si) {
        // The body is straight-line code where each step reads whatever the most recent earlier
        // step left in a field. Here the incoming w120 is consumed before w120 is reused as
        // scratch a few steps below, so moving or swapping steps changes the result even when each
        // step looks self-contained.
        state.w160 = state.w120 ^ state.w160;
        state.w160 = state.w160 ^ state.w25;
        // After the two steps above, w160 holds the incoming w120 ^ w160 ^ w25, and w148 absorbs
        // that by XOR, so w148's new value still depends on its old one.
        state.w148 = state.w160 ^ state.w148;
        // w121 becomes w150 ^ (w25 & w121). This uses the incoming w150, which must be read before
        // the next-but-one step replaces w150 with w1 ^ w55.
        state.w121 = state.w25 & state.w121;
        state.w121 = state.w150 ^ state.w121;
        // From here w150 holds w1 ^ w55; its original value has already been consumed into w121.
        state.w150 = state.w1 ^ state.w55;
        // w160 is reused for w1 ^ w55 ^ w39, now that its earlier value has been folded into w148.
        state.w160 = state.w150 ^ state.w39;
        // OR then XOR with w150 leaves w39 & ~w150. For a bit where w39=1 and w150=0 the OR is 1
        // and the XOR gives 1; where both are 1 the OR is 1 and the XOR gives 0; where w39=0 the
        // result is 0 in every case.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w150 ^ state.w120;
        state.w73 = state.w120 ^ state.w73;
        // w39 | w150 is computed again because w120 now holds the masked form from the step above;
        // neither input has changed since, so this is the same OR. It is then masked by ~w63,
        // XORed with w155 and folded into w145.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w120 & ~state.w63;
        state.w120 = state.w155 ^ state.w120;
        state.w145 = state.w120 ^ state.w145;
        // A new chain in w120 starts: w55 ^ (w1 & ~w39), then OR w63, XOR w138, OR w47, and
        // finally XOR with the w73 written a few steps up. The result stays in w120 until it is
        // folded into w138 further down.
        state.w120 = state.w1 & ~state.w39;
        state.w120 = state.w55 ^ state.w120;
        state.w120 = state.w63 | state.w120;
        state.w120 = state.w138 ^ state.w120;
        state.w120 = state.w47 | state.w120;
        state.w120 = state.w73 ^ state.w120;
        // w73 is reused only after its earlier value has been consumed by the step above. It
        // builds w147 ^ ((w1 ^ w17) & w25), keeps only the bits outside it under w63, and XORs in
        // the w121 computed near the top.
        state.w73 = state.w1 ^ state.w17;
        state.w73 = state.w73 & state.w25;
        state.w73 = state.w147 ^ state.w73;
        state.w73 = state.w63 & ~state.w73;
        state.w73 = state.w121 ^ state.w73;
        state.w99 = state.w73 ^ state.w99;
        // w26 absorbs the updated w99. The two following steps immediately reuse w99 and w73 as
        // scratch masks built from the new w26 and w42.
        state.w26 = state.w99 ^ state.w26;
        state.w99 = state.w26 & ~state.w42;
        state.w73 = state.w42 | state.w26;
        // w147 is overwritten with w55 & w1 only after its incoming value was consumed into w73.
        // This product then feeds several later steps, down to where w147 is rebuilt from w55
        // again.
        state.w147 = state.w55 & state.w1;
        state.w138 = state.w147 & state.w63;
        state.w138 = state.w141 ^ state.w138;
        state.w138 = state.w138 & ~state.w47;
        // w135 absorbs the product w147, and then w70 absorbs w135. Setting w70 to OR w47
        // afterwards forces every bit where w47 is 1.
        state.w135 = state.w147 ^ state.w135;
        state.w70 = state.w135 ^ state.w70;
        state.w70 = state.w47 | state.w70;
        // w135 is rebuilt as w160 ^ (w63 | (w150 ^ (w147 & ~w39))), where w160 and w150 are the w1
        // ^ w55 forms from the top.
        state.w135 = state.w147 & ~state.w39;
        state.w135 = state.w150 ^ state.w135;
        state.w135 = state.w63 | state.w135;
        state.w135 = state.w160 ^ state.w135;
        // w85 accumulates w135, is ORed with w31 and XORed with the incoming w72, and is then
        // folded into w58. The next two steps reuse w85 and w72 as w42 & ~w58 and w26 & ~w58.
        state.w85 = state.w135 ^ state.w85;
        state.w85 = state.w85 | state.w31;
        state.w85 = state.w72 ^ state.w85;
        state.w58 = state.w85 ^ state.w58;
        state.w85 = state.w42 & ~state.w58;
        state.w72 = state.w26 & ~state.w58;
        // The incoming w91 is read here, into w135, before the next step replaces w91.
        state.w135 = state.w39 | state.w147;
        state.w135 = state.w91 ^ state.w135;
        // The AND-NOT followed by XOR with w147 leaves w147 & w39. For example, with w147=1 and
        // w39=1 the first step gives 0 and the XOR gives 1; with w147=1 and w39=0 the first gives
        // 1 and the XOR gives 0.
        state.w91 = state.w147 & ~state.w39;
        state.w91 = state.w147 ^ state.w91;
        // w150 becomes w89 ^ (w91 & ~w63). It is XORed into w138, ORed with w31 and combined with
        // the chain that ended in w120, and the result is folded into w60.
        state.w150 = state.w91 & ~state.w63;
        state.w150 = state.w89 ^ state.w150;
        state.w138 = state.w150 ^ state.w138;
        state.w138 = state.w138 | state.w31;
        state.w138 = state.w120 ^ state.w138;
        state.w60 = state.w138 ^ state.w60;
        // w138 holds w6 & w60 for later. w120 becomes w60 ^ (w6 & ~w60 & w14), which differs from
        // w60 only where w60=0 and both w6 and w14 are 1.
        state.w138 = state.w6 & state.w60;
        state.w120 = state.w6 & ~state.w60;
        state.w120 = state.w120 & state.w14;
        state.w120 = state.w60 ^ state.w120;
        // w111 absorbs the new w60 before being reused as scratch further down.
        state.w111 = state.w60 ^ state.w111;
        state.w150 = state.w60 & ~state.w38;
        // The same product w6 & (w60 & ~w38) is written to both w89 and w150. w89 keeps it for a
        // later OR with w30, while w150 is modified straight away.
        state.w89 = state.w6 & state.w150;
        state.w150 = state.w6 & state.w150;
        state.w150 = state.w60 ^ state.w150;
        // w161 absorbs w60 ^ (w6 & w60 & ~w38); w150 is then masked by ~w14 and XORed with w60
        // again.
        state.w161 = state.w150 ^ state.w161;
        state.w150 = state.w150 & ~state.w14;
        state.w150 = state.w60 ^ state.w150;
        // w141 starts as w38 & ~w60. w155 takes w141 ^ (w6 & w141), which equals w141 & ~w6,
        // masked by ~w14, before w141 itself is reduced.
        state.w141 = state.w38 & ~state.w60;
        state.w155 = state.w6 & state.w141;
        state.w155 = state.w141 ^ state.w155;
        state.w155 = state.w155 & ~state.w14;
        // w141 ends as w111 ^ (w14 & ~(w6 & w38 & ~w60)), where w111 still holds the value XORed
        // with w60 above.
        state.w141 = state.w6 & state.w141;
        state.w141 = state.w14 & ~state.w141;
        state.w141 = state.w111 ^ state.w141;
        // w111 is reused as w38 | w60. This OR feeds w106, w138 and w132 before the next reuse of
        // w111.
        state.w111 = state.w38 | state.w60;
        state.w106 = state.w6 & ~state.w111;
        state.w138 = state.w111 ^ state.w138;
        state.w138 = state.w14 & ~state.w138;
        // With w111 = w38 | w60, masking by ~w60 leaves w38 & ~w60. For example, w38=1 and w60=0
        // gives 1, and any bit with w60=1 gives 0.
        state.w132 = state.w111 & ~state.w60;
        state.w132 = state.w6 & ~state.w132;
        state.w132 = state.w111 ^ state.w132;
        // w111 is overwritten again, now with w38 & w60, after the OR form has been consumed. The
        // masked form of this AND later feeds w106.
        state.w111 = state.w38 & state.w60;
        state.w97 = state.w111 ^ state.w6;
        state.w97 = state.w14 | state.w97;
        // w108 = w60 & ~(w38 & w60), which reduces to w60 & ~w38.
        state.w108 = state.w60 & ~state.w111;
        state.w110 = state.w6 & ~state.w108;
        // w66 takes w110 & w14 before w110 is ORed with w14, because after the OR that product
        // could no longer be recovered from w110.
        state.w66 = state.w110 & state.w14;
        state.w110 = state.w14 | state.w110;
        state.w110 = state.w159 ^ state.w110;
        state.w108 = state.w6 & ~state.w108;
        state.w108 = state.w111 ^ state.w108;
        state.w97 = state.w108 ^ state.w97;
        // w92 absorbs w111, which is now w38 & w60, is masked by w14 and XORed with the incoming
        // w159. This happens before w159 is reused on the step after.
        state.w92 = state.w111 ^ state.w92;
        state.w92 = state.w14 & state.w92;
        state.w92 = state.w159 ^ state.w92;
        // w159 is reused as w38 ^ w60. It feeds w136, and two steps later it also takes w6,
        // becoming w38 ^ w60 ^ w6, which is XORed into w66.
        state.w159 = state.w38 ^ state.w60;
        state.w136 = state.w6 & ~state.w159;
        state.w136 = state.w111 ^ state.w136;
        state.w138 = state.w136 ^ state.w138;
        state.w159 = state.w159 ^ state.w6;
        state.w66 = state.w159 ^ state.w66;
        // w157 accumulates w91 (w147 & w39), is ORed with w47, XORed with w109, masked by ~w31 and
        // combined with w145, and the result is folded into w10.
        state.w157 = state.w91 ^ state.w157;
        state.w157 = state.w47 | state.w157;
        state.w157 = state.w109 ^ state.w157;
        state.w157 = state.w157 & ~state.w31;
        state.w157 = state.w145 ^ state.w157;
        state.w10 = state.w157 ^ state.w10;
        // Since w147 is w55 & w1 here, w55 & ~w147 reduces to w55 & ~w1. For example, w55=1 and
        // w1=1 gives 0, and w55=1 and w1=0 gives 1. It is then ORed with w39 and XORed with the
        // incoming w154.
        state.w147 = state.w55 & ~state.w147;
        state.w147 = state.w39 | state.w147;
        state.w147 = state.w154 ^ state.w147;
        // w154 is reused once its old value has been read on the step above. w64 absorbs the new
        // w154, and w147 is masked by ~w63 and XORed with w135 before joining w70.
        state.w154 = state.w63 & ~state.w147;
        state.w154 = state.w160 ^ state.w154;
        state.w64 = state.w154 ^ state.w64;
        state.w147 = state.w147 & ~state.w63;
        state.w147 = state.w135 ^ state.w147;
        state.w70 = state.w147 ^ state.w70;
        state.w70 = state.w70 & ~state.w31;
        state.w70 = state.w64 ^ state.w70;
        // w8 absorbs the result of the w70 chain. The steps below fill several scratch fields with
        // the four AND/AND-NOT combinations of w8 and w32.
        state.w8 = state.w70 ^ state.w8;
        // w70 and w145 both get w8 & ~w32, and w64, w154 and w157 all get w8 & w32, so each of
        // those fields can then be modified separately.
        state.w70 = state.w8 & ~state.w32;
        state.w64 = state.w8 & state.w32;
        state.w147 = state.w64 & ~state.w24;
        state.w135 = state.w64 & ~state.w24;
        state.w154 = state.w8 & state.w32;
        state.w160 = state.w8 & ~state.w32;
        // (w8 & ~w32) ^ w32 equals w8 | w32. Where w32=1 the XOR gives 1; where w32=0 it gives w8.
        state.w160 = state.w32 ^ state.w160;
        state.w157 = state.w8 & state.w32;
        state.w145 = state.w8 & ~state.w32;
        // w109 holds w9 & ~w1. It is read here and again further down, when w67 absorbs it, before
        // w109 is rebuilt.
        state.w109 = state.w9 & ~state.w1;
        state.w126 = state.w109 ^ state.w126;
        state.w126 = state.w126 & ~state.w63;
        state.w126 = state.w121 ^ state.w126;
        state.w151 = state.w126 ^ state.w151;
        // w30 absorbs the w151 chain. The three OR-with-w30 steps that follow finish the w89, w132
        // and w155 values prepared in the earlier block.
        state.w30 = state.w151 ^ state.w30;
        state.w89 = state.w30 | state.w89;
        state.w89 = state.w120 ^ state.w89;
        state.w132 = state.w30 | state.w132;
        state.w132 = state.w108 ^ state.w132;
        state.w155 = state.w30 | state.w155;
        state.w155 = state.w97 ^ state.w155;
        state.w143 = state.w30 ^ state.w143;
        // w97 = w0 | w30, and masking it by ~w30 gives w0 & ~w30. For example, w0=1 and w30=0
        // leaves 1, and any bit with w30=1 leaves 0.
        state.w97 = state.w0 | state.w30;
        state.w108 = state.w97 & ~state.w30;
        state.w120 = state.w54 & ~state.w108;
        state.w120 = state.w0 ^ state.w120;
        // (w54 & ~w97) ^ w97 equals w54 | w97. w126 separately keeps w54 & ~w97.
        state.w151 = state.w54 & ~state.w97;
        state.w151 = state.w97 ^ state.w151;
        state.w126 = state.w54 & ~state.w97;
        // w121 is reused as w0 & w30. Several fields then take w54 & w121 as independent copies,
        // because each one is modified differently afterwards.
        state.w121 = state.w0 & state.w30;
        state.w91 = state.w54 & state.w121;
        state.w91 = state.w0 ^ state.w91;
        state.w159 = state.w54 & state.w121;
        state.w136 = state.w54 & state.w121;
        state.w136 = state.w30 ^ state.w136;
        // w81 = w0 & ~w30 is read by the next several steps before the last of them reduces w81
        // itself to w54 & w81.
        state.w81 = state.w0 & ~state.w30;
        state.w126 = state.w81 ^ state.w126;
        state.w119 = state.w54 & state.w81;
        state.w77 = state.w81 ^ state.w54;
        state.w87 = state.w54 & state.w81;
        state.w87 = state.w30 ^ state.w87;
        state.w96 = state.w54 & state.w81;
        state.w163 = state.w54 & state.w81;
        state.w163 = state.w121 ^ state.w163;
        state.w81 = state.w54 & state.w81;
        // w111 (w38 & w60 at this point) is masked by ~w30 and XORed with w106, which still holds
        // w6 & ~(w38 | w60). w106 is only reused on the step after.
        state.w111 = state.w111 & ~state.w30;
        state.w111 = state.w106 ^ state.w111;
        state.w106 = state.w54 & state.w30;
        state.w106 = state.w121 ^ state.w106;
        // w164 = w30 & ~w0 is XORed into w119 before being narrowed by w54, so w119 receives the
        // unmasked value.
        state.w164 = state.w30 & ~state.w0;
        state.w119 = state.w164 ^ state.w119;
        state.w164 = state.w54 & state.w164;
        state.w138 = state.w30 | state.w138;
        state.w138 = state.w141 ^ state.w138;
        state.w141 = state.w54 & state.w30;
        state.w141 = state.w0 ^ state.w141;
        state.w161 = state.w161 & ~state.w30;
        state.w161 = state.w92 ^ state.w161;
        state.w110 = state.w110 & ~state.w30;
        state.w110 = state.w66 ^ state.w110;
        // w66 is reused as w0 ^ w30. w92 and w66 both take w54 & ~w66, and w66 then ends as w0 ^
        // (w54 & ~(w0 ^ w30)).
        state.w66 = state.w0 ^ state.w30;
        state.w92 = state.w54 & ~state.w66;
        state.w164 = state.w66 ^ state.w164;
        state.w96 = state.w66 ^ state.w96;
        state.w66 = state.w54 & ~state.w66;
        state.w66 = state.w0 ^ state.w66;
        // The w150 formed earlier from w60, w6 and w14 is masked by ~w30 and XORed with w83.
        state.w150 = state.w150 & ~state.w30;
        state.w150 = state.w83 ^ state.w150;
        // w67 absorbs w109 (w9 & ~w1), then w122 and w95 accumulate in turn. The result is masked
        // by w33 and combined with w13 before being folded into w40.
        state.w67 = state.w109 ^ state.w67;
        state.w122 = state.w67 ^ state.w122;
        state.w95 = state.w122 ^ state.w95;
        state.w95 = state.w33 & ~state.w95;
        state.w95 = state.w13 ^ state.w95;
        state.w40 = state.w95 ^ state.w40;
        // w95 and w13 both get w24 & ~w40, and w122 and w67 both get w40 | w24. These are
        // duplicates kept for separate later updates.
        state.w95 = state.w24 & ~state.w40;
        state.w13 = state.w24 & ~state.w40;
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;
        // w1 ^ (w17 | w1) equals w17 & ~w1. For example, w17=1 and w1=0 gives 1, and w1=1 gives 0
        // whatever w17 is.
        state.w109 = state.w17 | state.w1;
        state.w109 = state.w1 ^ state.w109;
        state.w109 = state.w109 & state.w25;
        state.w109 = state.w156 ^ state.w109;
        // w90 absorbs that chain, is masked by w33 and XORed with w148 (set near the top), and the
        // result is folded into w12.
        state.w90 = state.w109 ^ state.w90;
        state.w90 = state.w33 & ~state.w90;
        state.w90 = state.w148 ^ state.w90;
        state.w12 = state.w90 ^ state.w12;
        // w104 is masked by ~w2, taken together with w139 and w80, ORed with w56 and XORed with
        // w124, and the result is folded into w37.
        state.w104 = state.w104 & ~state.w2;
        state.w104 = state.w139 ^ state.w104;
        state.w80 = state.w104 ^ state.w80;
        state.w80 = state.w56 | state.w80;
        state.w80 = state.w124 ^ state.w80;
        state.w37 = state.w80 ^ state.w37;
        // w37 now masks a run of fields: each one is replaced by field & w37 or w37 & ~field and
        // then XORed with a partner field. For example, w68 becomes (w68 & w37) ^ w18, then is
        // ORed with w61.
        state.w68 = state.w37 & state.w68;
        state.w68 = state.w18 ^ state.w68;
        state.w68 = state.w68 | state.w61;
        // w18 uses the incoming w75 here; w75 itself is only rewritten further down as w144 ^ (w37
        // & w75).
        state.w18 = state.w37 & state.w75;
        state.w18 = state.w65 ^ state.w18;
        state.w18 = state.w130 | state.w18;
        state.w140 = state.w37 & state.w140;
        state.w140 = state.w94 ^ state.w140;
        state.w78 = state.w37 & ~state.w78;
        state.w78 = state.w128 ^ state.w78;
        state.w74 = state.w37 & state.w74;
        state.w74 = state.w76 ^ state.w74;
        state.w74 = state.w74 | state.w61;
        // w118 is still its incoming value here and again where w118 is next rebuilt from w37 &
        // ~w118, so both steps compute the same mask.
        state.w76 = state.w37 & ~state.w118;
        state.w76 = state.w79 ^ state.w76;
        state.w18 = state.w76 ^ state.w18;
        state.w75 = state.w37 & state.w75;
        state.w75 = state.w144 ^ state.w75;
        state.w75 = state.w130 | state.w75;
        state.w125 = state.w37 & state.w125;
        state.w125 = state.w71 ^ state.w125;
        state.w125 = state.w125 & ~state.w61;
        state.w84 = state.w37 & ~state.w84;
        state.w84 = state.w69 ^ state.w84;
        // w68 collects w84 and is folded into w16. From here the steps combine w8, w16, w32, w24
        // and w0.
        state.w68 = state.w84 ^ state.w68;
        state.w16 = state.w68 ^ state.w16;
        state.w68 = state.w32 & state.w16;
        state.w157 = state.w68 ^ state.w157;
        state.w157 = state.w24 | state.w157;
        state.w84 = state.w32 & ~state.w68;
        state.w84 = state.w8 & ~state.w84;
        state.w84 = state.w68 ^ state.w84;
        state.w69 = state.w8 & state.w68;
        state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & ~state.w24;
        // w160 still holds w8 | w32, so w144 = (w8 | w32) ^ (w8 & w16 & ~w24).
        state.w144 = state.w160 ^ state.w144;
        state.w71 = state.w24 | state.w71;
        state.w76 = state.w32 & ~state.w16;
        state.w76 = state.w76 ^ state.w8;
        state.w135 = state.w76 ^ state.w135;
        state.w135 = state.w135 & ~state.w0;
        state.w79 = state.w16 & ~state.w32;
        state.w128 = state.w8 & state.w79;
        state.w128 = state.w68 ^ state.w128;
        state.w128 = state.w24 | state.w128;
        state.w128 = state.w84 ^ state.w128;
        state.w154 = state.w79 ^ state.w154;
        state.w84 = state.w154 & ~state.w24;
        state.w84 = state.w70 ^ state.w84;
        state.w84 = state.w84 & ~state.w0;
        state.w84 = state.w144 ^ state.w84;
        state.w154 = state.w24 & ~state.w154;
        state.w154 = state.w70 ^ state.w154;
        state.w154 = state.w0 | state.w154;
        state.w144 = state.w79 & ~state.w0;
        state.w79 = state.w79 | state.w24;
        // w68 = w16 | w32 and w94 = w68 ^ w8. The step after next reuses w94 as (w16 | w32) &
        // ~w32, which reduces to w16 & ~w32.
        state.w68 = state.w16 | state.w32;
        state.w94 = state.w68 ^ state.w8;
        state.w157 = state.w94 ^ state.w157;
        state.w94 = state.w68 & ~state.w32;
        state.w145 = state.w94 ^ state.w145;
        state.w65 = state.w145 | state.w24;
        state.w65 = state.w64 ^ state.w65;
        state.w65 = state.w65 & ~state.w0;
        state.w145 = state.w145 | state.w24;
        state.w145 = state.w76 ^ state.w145;
        state.w154 = state.w145 ^ state.w154;
        // (w8 & ~w68) ^ w68 equals w8 | w68. Where w68=1 the XOR gives 1; where w68=0 it gives w8.
        state.w145 = state.w8 & ~state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w24 & ~state.w145;
        state.w145 = state.w160 ^ state.w145;
        state.w144 = state.w145 ^ state.w144;
        // w145 is reused as w16 ^ w32. It feeds w160, w71, w147 and w69 before the block ends.
        state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145;
        state.w160 = state.w94 ^ state.w160;
        state.w79 = state.w160 ^ state.w79;
        state.w79 = state.w79 & ~state.w0;
        state.w79 = state.w128 ^ state.w79;
        state.w71 = state.w145 ^ state.w71;
        state.w135 = state.w71 ^ state.w135;
        state.w147 = state.w145 ^ state.w147;
        state.w147 = state.w0 | state.w147;
        state.w147 = state.w157 ^ state.w147;
        state.w69 = state.w145 ^ state.w69;
        state.w69 = state.w24 & state.w69;
        state.w69 = state.w70 ^ state.w69;
        state.w65 = state.w69 ^ state.w65;
        // More w37 masks follow, as in the block above; w107 becomes the result that is folded
        // into w22.
        state.w115 = state.w37 & state.w115;
        state.w115 = state.w131 ^ state.w115;
        state.w75 = state.w115 ^ state.w75;
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w133 ^ state.w118;
        state.w118 = state.w118 | state.w130;
        state.w107 = state.w37 & ~state.w107;
        state.w107 = state.w114 ^ state.w107;
        state.w107 = state.w107 & ~state.w61;
        state.w107 = state.w78 ^ state.w107;
        state.w22 = state.w107 ^ state.w22;
        // w22 now selects bits for four updates: w29, w33, w51 and w55 each absorb a value built
        // with w22 or ~w22.
        state.w111 = state.w22 & ~state.w111;
        state.w111 = state.w110 ^ state.w111;
        state.w29 = state.w111 ^ state.w29;
        state.w89 = state.w89 & state.w22;
        state.w89 = state.w150 ^ state.w89;
        state.w33 = state.w89 ^ state.w33;
        state.w132 = state.w22 & ~state.w132;
        state.w132 = state.w138 ^ state.w132;
        state.w51 = state.w132 ^ state.w51;
        state.w161 = state.w22 & ~state.w161;
        state.w161 = state.w155 ^ state.w161;
        state.w55 = state.w161 ^ state.w55;
        // w117 and w118 are combined, masked by w59 and XORed with w75, and the result is folded
        // into w62. The many steps below mask or OR their fields with w62.
        state.w117 = state.w37 & ~state.w117;
        state.w117 = state.w142 ^ state.w117;
        state.w118 = state.w117 ^ state.w118;
        state.w117 = state.w59 & state.w118;
        state.w117 = state.w75 ^ state.w117;
        state.w62 = state.w117 ^ state.w62;
        // Each of these small chains applies ~w62 or OR w62 to a field, then ANDs with w38 or ~w38
        // and XORs a partner. The older values of the fields involved must still be in place, so
        // this block depends on the block that set w0, w30 and w54.
        state.w117 = state.w163 & ~state.w62;
        state.w117 = state.w66 ^ state.w117;
        state.w117 = state.w38 & ~state.w117;
        state.w66 = state.w120 & ~state.w62;
        state.w66 = state.w136 ^ state.w66;
        state.w97 = state.w97 & ~state.w62;
        state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w38 & ~state.w97;
        state.w87 = state.w87 & ~state.w62;
        state.w87 = state.w120 ^ state.w87;
        state.w91 = state.w62 & ~state.w119;
        state.w91 = state.w121 ^ state.w91;
        state.w151 = state.w151 & ~state.w62;
        state.w151 = state.w30 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        state.w97 = state.w46 | state.w97;
        state.w151 = state.w120 & ~state.w62;
        state.w151 = state.w163 ^ state.w151;
        state.w151 = state.w38 & state.w151;
        state.w141 = state.w62 | state.w141;
        state.w141 = state.w77 ^ state.w141;
        state.w151 = state.w141 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        // w11 absorbs the w97/w151 combination; w31 absorbs the w65 chain on the steps after.
        state.w11 = state.w97 ^ state.w11;
        state.w65 = state.w65 & ~state.w62;
        state.w65 = state.w154 ^ state.w65;
        state.w31 = state.w65 ^ state.w31;
        // w97 = (w31 | w55) & ~w55 reduces to w31 & ~w55, the same value later stored in w77. w141
        // = w55 & ~(w55 & w31) reduces to w55 & ~w31, the same as w142.
        state.w65 = state.w31 | state.w55;
        state.w97 = state.w65 & ~state.w55;
        state.w151 = state.w55 & state.w31;
        state.w141 = state.w55 & ~state.w151;
        state.w77 = state.w31 & ~state.w55;
        state.w136 = state.w31 ^ state.w55;
        state.w142 = state.w55 & ~state.w31;
        state.w96 = state.w96 & ~state.w62;
        state.w96 = state.w108 ^ state.w96;
        state.w108 = state.w62 | state.w164;
        state.w108 = state.w126 ^ state.w108;
        state.w108 = state.w38 & ~state.w108;
        state.w108 = state.w87 ^ state.w108;
        state.w84 = state.w62 | state.w84;
        state.w84 = state.w135 ^ state.w84;
        state.w84 = state.w84 ^ state.w130;
        state.w135 = state.w62 & ~state.w0;
        state.w135 = state.w163 ^ state.w135;
        state.w135 = state.w38 & state.w135;
        state.w135 = state.w91 ^ state.w135;
        state.w135 = state.w46 | state.w135;
        state.w135 = state.w108 ^ state.w135;
        // w9 absorbs w135, which was built with w62, w38 and w46.
        state.w9 = state.w135 ^ state.w9;
        state.w159 = state.w159 & ~state.w62;
        state.w159 = state.w81 ^ state.w159;
        state.w159 = state.w38 & ~state.w159;
        state.w159 = state.w66 ^ state.w159;
        state.w106 = state.w62 | state.w106;
        state.w106 = state.w119 ^ state.w106;
        state.w117 = state.w106 ^ state.w117;
        state.w79 = state.w62 & ~state.w79;
        state.w79 = state.w154 ^ state.w79;
        // w27 absorbs w154 ^ (w62 & ~w79), using the w79 from the earlier w24/w0 block.
        state.w27 = state.w79 ^ state.w27;
        state.w79 = state.w0 & ~state.w62;
        state.w79 = state.w143 ^ state.w79;
        state.w79 = state.w38 & ~state.w79;
        state.w144 = state.w144 & ~state.w62;
        state.w144 = state.w147 ^ state.w144;
        // w41 absorbs w144. The following steps store w33 & w41 in several fields as independent
        // copies.
        state.w41 = state.w144 ^ state.w41;
        state.w144 = state.w33 & state.w41;
        state.w147 = state.w33 & state.w41;
        state.w143 = state.w33 & ~state.w41;
        state.w154 = state.w33 & state.w41;
        // (w33 & ~w41) ^ w41 equals w33 | w41. For example, w41=1 gives 1, and w41=0 gives w33.
        state.w106 = state.w33 & ~state.w41;
        state.w106 = state.w41 ^ state.w106;
        state.w119 = state.w33 & state.w41;
        state.w66 = state.w33 & state.w41;
        state.w120 = state.w62 | state.w120;
        state.w120 = state.w92 ^ state.w120;
        state.w79 = state.w120 ^ state.w79;
        state.w79 = state.w79 & ~state.w46;
        state.w79 = state.w159 ^ state.w79;
        // w61 absorbs the w79 chain, and w79 is immediately reused as w61 ^ w31. The step that
        // folds in w23 further down masks it by ~w23.
        state.w61 = state.w79 ^ state.w61;
        state.w79 = state.w61 ^ state.w31;
        state.w121 = state.w62 | state.w121;
        state.w121 = state.w164 ^ state.w121;
        state.w121 = state.w38 & ~state.w121;
        state.w121 = state.w96 ^ state.w121;
        state.w121 = state.w46 | state.w121;
        state.w121 = state.w117 ^ state.w121;
        // w121 takes w59 by XOR, after w121 was built from the w62, w38 and w46 gates.
        state.w121 = state.w121 ^ state.w59;
        state.w118 = state.w118 | state.w59;
        state.w118 = state.w75 ^ state.w118;
        // w52 absorbs w118. The steps below combine w52 with w28, w36 and w44 under w6 and w60
        // gates.
        state.w52 = state.w118 ^ state.w52;
        // w118 = w52 ^ (w36 & ~(w28 | w52)), which differs from w52 only where w28 and w52 are
        // both 0 and w36 is 1.
        state.w118 = state.w28 | state.w52;
        state.w118 = state.w36 & ~state.w118;
        state.w118 = state.w52 ^ state.w118;
        // w75 = w52 & ~w28, so w52 & ~w75 reduces to w52 & w28. For example, w52=1 and w28=1 gives
        // 1.
        state.w75 = state.w52 & ~state.w28;
        state.w117 = state.w52 & ~state.w75;
        state.w96 = state.w44 | state.w117;
        state.w164 = state.w36 & state.w75;
        state.w164 = state.w75 ^ state.w164;
        state.w152 = state.w75 ^ state.w152;
        state.w152 = state.w152 & ~state.w44;
        state.w152 = state.w123 ^ state.w152;
        // Masking with w6 and then ~w60 restricts w152 to bits where w6 decides and w60 is 0. Most
        // chains in this block end with a w6 AND followed by a w60 OR or AND-NOT.
        state.w152 = state.w6 & state.w152;
        state.w159 = state.w36 & state.w75;
        state.w129 = state.w75 ^ state.w129;
        state.w152 = state.w129 ^ state.w152;
        state.w152 = state.w152 & ~state.w60;
        state.w129 = state.w36 & ~state.w52;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w102 & ~state.w44;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w6 & state.w102;
        state.w102 = state.w118 ^ state.w102;
        state.w102 = state.w60 | state.w102;
        state.w118 = state.w52 & ~state.w44;
        state.w118 = state.w164 ^ state.w118;
        state.w118 = state.w6 & state.w118;
        state.w118 = state.w112 ^ state.w118;
        state.w118 = state.w60 | state.w118;
        // w112 = w28 & ~w52 feeds w120, w159 and w92 before being rebuilt into w6 & ~(((w36 &
        // w112) ^ w28) & w44).
        state.w112 = state.w28 & ~state.w52;
        state.w120 = state.w36 & ~state.w112;
        state.w120 = state.w52 ^ state.w120;
        state.w120 = state.w44 | state.w120;
        state.w120 = state.w159 ^ state.w120;
        state.w120 = state.w6 & state.w120;
        state.w159 = state.w36 & ~state.w112;
        state.w159 = state.w159 & ~state.w44;
        state.w92 = state.w112 & ~state.w44;
        state.w112 = state.w36 & state.w112;
        state.w112 = state.w28 ^ state.w112;
        state.w112 = state.w112 & state.w44;
        state.w112 = state.w6 & ~state.w112;
        state.w81 = state.w28 & state.w52;
        state.w135 = state.w36 & state.w81;
        state.w135 = state.w52 ^ state.w135;
        state.w135 = state.w135 & ~state.w44;
        state.w135 = state.w164 ^ state.w135;
        state.w135 = state.w6 & ~state.w135;
        state.w81 = state.w81 ^ state.w36;
        state.w81 = state.w81 & state.w44;
        state.w81 = state.w123 ^ state.w81;
        state.w81 = state.w6 & state.w81;
        // w123 is reused as w28 ^ w52 after its incoming value was consumed into w152 and w81.
        state.w123 = state.w28 ^ state.w52;
        state.w164 = state.w36 & ~state.w123;
        state.w164 = state.w117 ^ state.w164;
        state.w96 = state.w164 ^ state.w96;
        state.w81 = state.w96 ^ state.w81;
        state.w96 = state.w123 ^ state.w36;
        state.w164 = state.w96 ^ state.w44;
        state.w112 = state.w164 ^ state.w112;
        state.w102 = state.w112 ^ state.w102;
        // w3 absorbs the w102 chain. w106 (w33 | w41 at this point) is masked by ~w3, and w102
        // becomes w3 & w33.
        state.w3 = state.w102 ^ state.w3;
        state.w106 = state.w106 & ~state.w3;
        state.w102 = state.w3 & state.w33;
        state.w129 = state.w123 ^ state.w129;
        state.w159 = state.w129 ^ state.w159;
        state.w135 = state.w159 ^ state.w135;
        state.w118 = state.w135 ^ state.w118;
        // w5 absorbs w118, and the following steps store the combinations of w5 and w51. w159 =
        // (w5 | w51) & ~w51 reduces to w5 & ~w51, and w164 = w51 & ~(w51 & w5) reduces to w51 &
        // ~w5.
        state.w5 = state.w118 ^ state.w5;
        state.w118 = state.w5 ^ state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = state.w135 & ~state.w51;
        state.w129 = state.w5 & ~state.w51;
        state.w112 = state.w51 & state.w5;
        state.w164 = state.w51 & ~state.w112;
        state.w117 = state.w36 & state.w123;
        state.w117 = state.w75 ^ state.w117;
        state.w92 = state.w117 ^ state.w92;
        state.w117 = state.w6 & state.w92;
        state.w117 = state.w92 ^ state.w117;
        state.w117 = state.w60 | state.w117;
        state.w117 = state.w81 ^ state.w117;
        // w23 absorbs the w117 chain. w79 (w61 ^ w31) is then masked by ~w23 before it is used
        // again.
        state.w23 = state.w117 ^ state.w23;
        state.w79 = state.w79 & ~state.w23;
        state.w117 = state.w36 & ~state.w123;
        state.w117 = state.w123 ^ state.w117;
        state.w117 = state.w44 | state.w117;
        state.w117 = state.w96 ^ state.w117;
        state.w120 = state.w117 ^ state.w120;
        state.w152 = state.w120 ^ state.w152;
        // w17 absorbs w152, the last value of the w28/w36/w44/w52 block.
        state.w17 = state.w152 ^ state.w17;
        state.w127 = state.w37 & ~state.w127;
        state.w127 = state.w82 ^ state.w127;
        state.w125 = state.w127 ^ state.w125;
        // w4 absorbs the w125 chain. The block below combines w4, w26, w42 and w58.
        state.w4 = state.w125 ^ state.w4;
        state.w149 = state.w4 | state.w149;
        state.w149 = state.w153 ^ state.w149;
        state.w149 = state.w12 & ~state.w149;
        // w153 = w26 & w4, so w4 & ~w153 reduces to w4 & ~w26. For example, w4=1 and w26=0 gives
        // 1.
        state.w153 = state.w26 & state.w4;
        state.w125 = state.w4 & ~state.w153;
        state.w127 = state.w42 | state.w125;
        state.w127 = state.w153 ^ state.w127;
        state.w82 = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        // w73 absorbs w4 & ~w26 before w125 is changed to that value XOR w42.
        state.w73 = state.w125 ^ state.w73;
        state.w125 = state.w125 ^ state.w42;
        // w42 | w153 is computed into w120 twice, because the first result is consumed into w99.
        // The second becomes w153 ^ (w42 | w153), which is w42 & ~w153.
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120;
        state.w99 = state.w153 ^ state.w99;
        state.w99 = state.w58 | state.w99;
        state.w99 = state.w120 ^ state.w99;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w153 ^ state.w120;
        state.w120 = state.w58 | state.w120;
        state.w117 = state.w42 | state.w153;
        // The incoming w101 and w158 are read here, before the steps that overwrite them.
        state.w96 = state.w101 & state.w4;
        state.w96 = state.w158 ^ state.w96;
        state.w96 = state.w12 & ~state.w96;
        state.w123 = state.w4 & ~state.w42;
        state.w81 = state.w58 | state.w123;
        state.w81 = state.w125 ^ state.w81;
        state.w101 = state.w101 & ~state.w4;
        state.w101 = state.w137 ^ state.w101;
        state.w149 = state.w101 ^ state.w149;
        state.w158 = state.w4 | state.w158;
        state.w158 = state.w116 ^ state.w158;
        state.w116 = state.w26 & ~state.w4;
        state.w103 = state.w4 | state.w103;
        state.w103 = state.w146 ^ state.w103;
        state.w96 = state.w103 ^ state.w96;
        state.w134 = state.w134 & state.w4;
        state.w134 = state.w137 ^ state.w134;
        // w137 is reused as w26 ^ w4 after its incoming value was read into w101 and w134.
        state.w137 = state.w26 ^ state.w4;
        state.w117 = state.w137 ^ state.w117;
        state.w117 = state.w117 & ~state.w58;
        state.w103 = state.w137 & ~state.w42;
        state.w101 = state.w42 | state.w137;
        state.w101 = state.w116 ^ state.w101;
        state.w72 = state.w101 ^ state.w72;
        state.w101 = state.w137 & ~state.w42;
        state.w101 = state.w26 ^ state.w101;
        state.w98 = state.w98 & ~state.w4;
        state.w98 = state.w146 ^ state.w98;
        state.w98 = state.w12 & state.w98;
        state.w98 = state.w158 ^ state.w98;
        state.w158 = state.w58 & ~state.w98;
        state.w158 = state.w149 ^ state.w158;
        // w63 and w53 absorb the two results of the w98 chain. w98 and w149 then both get w53 |
        // w29, and w158 = (w53 | w29) ^ w29 reduces to w53 & ~w29.
        state.w63 = state.w158 ^ state.w63;
        state.w98 = state.w98 & ~state.w58;
        state.w98 = state.w149 ^ state.w98;
        state.w53 = state.w98 ^ state.w53;
        state.w98 = state.w53 | state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        state.w158 = state.w29 ^ state.w158;
        state.w146 = state.w29 ^ state.w53;
        state.w100 = state.w100 & ~state.w4;
        state.w100 = state.w162 ^ state.w100;
        state.w100 = state.w12 & state.w100;
        state.w100 = state.w134 ^ state.w100;
        state.w134 = state.w58 | state.w100;
        state.w134 = state.w96 ^ state.w134;
        // w35 absorbs w134. The following steps store combinations of w35 and w3, some of them
        // also masked by w11.
        state.w35 = state.w134 ^ state.w35;
        // w134 = w3 & ~w35, so w3 & ~w134 reduces to w3 & w35. For example, w3=1 and w35=1 gives
        // 1.
        state.w134 = state.w3 & ~state.w35;
        state.w162 = state.w3 & ~state.w134;
        state.w116 = state.w35 & state.w3;
        state.w125 = state.w35 & ~state.w3;
        // w3 | (w35 & ~w3) equals w3 | w35.
        state.w92 = state.w3 | state.w125;
        state.w75 = state.w125 & state.w11;
        state.w108 = state.w125 & state.w11;
        state.w91 = state.w35 ^ state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 & ~state.w163;
        state.w126 = state.w11 & ~state.w163;
        state.w161 = state.w163 & state.w11;
        state.w100 = state.w100 & state.w58;
        state.w100 = state.w96 ^ state.w100;
        // w49 absorbs the w100 chain, and w100 is then reused as w4 & ~w42 ^ w137.
        state.w49 = state.w100 ^ state.w49;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w120 = state.w100 ^ state.w120;
        state.w100 = state.w4 & ~state.w26;
        state.w96 = state.w100 & ~state.w42;
        state.w96 = state.w153 ^ state.w96;
        state.w155 = state.w100 & ~state.w42;
        state.w155 = state.w100 ^ state.w155;
        state.w117 = state.w155 ^ state.w117;
        state.w100 = state.w100 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w82 = state.w100 ^ state.w82;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w153 ^ state.w100;
        state.w100 = state.w100 & ~state.w58;
        // w153 is reused as w4 | w26 after every use of its earlier value w26 & w4.
        state.w153 = state.w4 | state.w26;
        state.w100 = state.w153 ^ state.w100;
        state.w137 = state.w153 & ~state.w42;
        state.w137 = state.w153 ^ state.w137;
        state.w137 = state.w58 & state.w137;
        state.w137 = state.w123 ^ state.w137;
        state.w123 = state.w42 | state.w153;
        state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
        state.w155 = state.w127 ^ state.w155;
        state.w152 = state.w123 ^ state.w152;
        state.w127 = state.w123 & state.w58;
        // w153 = w4 | w26, so w153 & ~w4 reduces to w26 & ~w4. It is XORed into w85 and w127 and
        // then used in w132.
        state.w132 = state.w153 & ~state.w4;
        state.w85 = state.w132 ^ state.w85;
        state.w127 = state.w132 ^ state.w127;
        state.w132 = state.w58 | state.w132;
        state.w132 = state.w123 ^ state.w132;
        state.w103 = state.w153 ^ state.w103;
        state.w103 = state.w58 | state.w103;
        state.w103 = state.w73 ^ state.w103;
        state.w93 = state.w37 & ~state.w93;
        state.w93 = state.w88 ^ state.w93;
        state.w74 = state.w93 ^ state.w74;
        // w2 absorbs the w74 chain. w74 is then reused as w2 ^ (w26 & ~w2), which equals w2 | w26.
        state.w2 = state.w74 ^ state.w2;
        state.w74 = state.w26 & ~state.w2;
        state.w74 = state.w2 ^ state.w74;
        // The following steps derive many combinations of w2, w40, w24 and w32 into scratch
        // fields. Each field is read before its next overwrite.
        state.w93 = state.w2 & ~state.w40;
        state.w88 = state.w2 ^ state.w40;
        state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40;
        state.w122 = state.w73 ^ state.w122;
        state.w122 = state.w32 & ~state.w122;
        state.w73 = state.w2 & ~state.w10;
        state.w123 = state.w40 | state.w2;
        state.w138 = state.w24 & state.w2;
        state.w89 = state.w138 & ~state.w40;
        state.w153 = state.w138 ^ state.w153;
        state.w153 = state.w32 | state.w153;
        state.w123 = state.w138 ^ state.w123;
        state.w123 = state.w123 ^ state.w32;
        // w138 = w24 & w2 here, so w2 & ~w138 reduces to w2 & ~w24. For example, w2=1 and w24=0
        // gives 1.
        state.w150 = state.w2 & ~state.w138;
        state.w111 = state.w40 | state.w150;
        state.w110 = state.w111 & ~state.w32;
        state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93;
        state.w107 = state.w138 & ~state.w32;
        state.w78 = state.w2 & ~state.w32;
        state.w114 = state.w24 & ~state.w2;
        state.w115 = state.w114 & ~state.w40;
        state.w131 = state.w114 & ~state.w40;
        state.w131 = state.w2 ^ state.w131;
        state.w131 = state.w32 & state.w131;
        state.w131 = state.w150 ^ state.w131;
        state.w95 = state.w114 ^ state.w95;
        state.w95 = state.w95 & ~state.w32;
        // w114 is reused as w24 | w2 once its w24 & ~w2 form has been consumed into w115, w131 and
        // w95.
        state.w114 = state.w24 | state.w2;
        state.w115 = state.w114 ^ state.w115;
        state.w78 = state.w115 ^ state.w78;
        state.w115 = state.w40 | state.w114;
        state.w115 = state.w138 ^ state.w115;
        state.w115 = state.w115 | state.w32;
        state.w115 = state.w114 ^ state.w115;
        state.w114 = state.w40 | state.w114;
        state.w122 = state.w114 ^ state.w122;
        state.w107 = state.w114 ^ state.w107;
        state.w114 = state.w114 | state.w32;
        state.w138 = state.w2 & ~state.w40;
        state.w69 = state.w138 & ~state.w32;
        state.w69 = state.w88 ^ state.w69;
        // w88 is reused as w24 ^ w2 after its earlier value, w2 ^ w40, was read into w69.
        state.w88 = state.w24 ^ state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 = state.w70 | state.w32;
        state.w145 = state.w40 | state.w88;
        state.w145 = state.w2 ^ state.w145;
        state.w70 = state.w145 ^ state.w70;
        state.w13 = state.w88 ^ state.w13;
        state.w114 = state.w13 ^ state.w114;
        state.w13 = state.w88 & ~state.w40;
        state.w13 = state.w32 & state.w13;
        state.w13 = state.w138 ^ state.w13;
        state.w67 = state.w88 ^ state.w67;
        state.w95 = state.w67 ^ state.w95;
        state.w89 = state.w88 ^ state.w89;
        state.w153 = state.w89 ^ state.w153;
        state.w88 = state.w88 ^ state.w40;
        state.w110 = state.w88 ^ state.w110;
        // w113 is rebuilt from its own bits outside w37, XORed with the same w133 read in the
        // earlier w118 step, then combined with w130 and w140. The result is folded into w34.
        state.w113 = state.w113 & ~state.w37;
        state.w113 = state.w133 ^ state.w113;
        state.w130 = state.w113 & ~state.w130;
        state.w130 = state.w140 ^ state.w130;
        state.w140 = state.w59 & state.w130;
        state.w140 = state.w18 ^ state.w140;
        state.w34 = state.w140 ^ state.w34;
        // The block below combines w34, w26, w2 and w10 and gates many of the results with w86 or
        // w105.
        state.w103 = state.w34 | state.w103;
        state.w103 = state.w85 ^ state.w103;
        state.w132 = state.w132 & ~state.w34;
        state.w132 = state.w127 ^ state.w132;
        state.w132 = state.w50 & ~state.w132;
        state.w127 = state.w26 & state.w34;
        state.w85 = state.w127 & ~state.w10;
        state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
        // (w34 | w2) & ~w2 reduces to w34 & ~w2. The next three steps store the same w26 & ~w133
        // in w88, w89 and w133, and only w133's copy is changed straight away.
        state.w133 = state.w140 & ~state.w2;
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133;
        state.w133 = state.w26 & ~state.w133;
        state.w133 = state.w2 ^ state.w133;
        state.w133 = state.w133 & ~state.w10;
        state.w67 = state.w26 & ~state.w140;
        state.w67 = state.w10 | state.w67;
        state.w138 = state.w2 & state.w34;
        state.w89 = state.w138 ^ state.w89;
        state.w145 = state.w89 & ~state.w10;
        state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138;
        state.w71 = state.w138 ^ state.w71;
        state.w113 = state.w71 ^ state.w113;
        state.w152 = state.w152 & ~state.w34;
        state.w152 = state.w81 ^ state.w152;
        state.w152 = state.w50 & ~state.w152;
        state.w152 = state.w103 ^ state.w152;
        // w47 absorbs the w152 chain, and w152 is immediately reused as w47 & w65.
        state.w47 = state.w152 ^ state.w47;
        state.w152 = state.w47 & state.w65;
        state.w101 = state.w101 & ~state.w34;
        state.w101 = state.w137 ^ state.w101;
        state.w101 = state.w50 & ~state.w101;
        state.w137 = state.w34 & ~state.w2;
        state.w103 = state.w26 & state.w137;
        state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w86 & state.w85;
        state.w85 = state.w113 ^ state.w85;
        state.w85 = state.w85 & ~state.w105;
        state.w103 = state.w86 & state.w103;
        state.w113 = state.w26 & state.w137;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w113 | state.w10;
        state.w113 = state.w74 ^ state.w113;
        state.w113 = state.w86 & ~state.w113;
        state.w96 = state.w34 | state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w101 = state.w96 ^ state.w101;
        // w21 absorbs w101. w96 and w101 then both take w29 & ~(w5 ^ w21).
        state.w21 = state.w101 ^ state.w21;
        state.w101 = state.w5 ^ state.w21;
        state.w96 = state.w29 & ~state.w101;
        state.w101 = state.w29 & ~state.w101;
        // (w21 & ~w5) ^ w5 equals w5 | w21. Where w5=1 the result is 1; otherwise it is w21.
        state.w120 = state.w21 & ~state.w5;
        state.w120 = state.w5 ^ state.w120;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w138 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w86 & ~state.w145;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w2 ^ state.w74;
        state.w74 = state.w74 & ~state.w10;
        state.w74 = state.w89 ^ state.w74;
        state.w74 = state.w86 & state.w74;
        state.w89 = state.w2 & ~state.w34;
        state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138;
        state.w138 = state.w138 | state.w10;
        state.w140 = state.w89 ^ state.w26;
        state.w81 = state.w10 & state.w140;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81;
        state.w127 = state.w140 & ~state.w10;
        state.w73 = state.w140 ^ state.w73;
        state.w74 = state.w73 ^ state.w74;
        state.w74 = state.w74 & ~state.w105;
        state.w89 = state.w26 & state.w89;
        state.w138 = state.w89 ^ state.w138;
        state.w138 = state.w86 & state.w138;
        state.w89 = state.w34 ^ state.w2;
        state.w73 = state.w26 & ~state.w89;
        state.w73 = state.w137 ^ state.w73;
        state.w73 = state.w10 & state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w73 = state.w86 & ~state.w73;
        state.w127 = state.w89 ^ state.w127;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w81 | state.w105;
        state.w127 = state.w89 ^ state.w10;
        state.w145 = state.w127 ^ state.w145;
        state.w74 = state.w145 ^ state.w74;
        // w39 absorbs the w74 chain. The steps that follow combine w39 with w31, w47, w61, w63,
        // w65 and w97.
        state.w39 = state.w74 ^ state.w39;
        state.w74 = state.w39 | state.w31;
        state.w74 = state.w74 & ~state.w47;
        state.w145 = state.w31 & ~state.w39;
        state.w152 = state.w145 ^ state.w152;
        state.w152 = state.w63 & ~state.w152;
        // w145 = w65 ^ (w39 | w31). The same product with w47 is stored in both w127 and w145 so
        // that each can be modified separately.
        state.w145 = state.w39 | state.w31;
        state.w145 = state.w65 ^ state.w145;
        state.w127 = state.w145 & state.w47;
        state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71 = state.w151 ^ state.w71;
        state.w137 = state.w47 & ~state.w71;
        state.w136 = state.w39 | state.w136;
        state.w136 = state.w31 ^ state.w136;
        // w61 ^ (w61 & ~w39) equals w61 & w39. For example, w61=1 and w39=1 gives 1, and w61=1 and
        // w39=0 gives 0.
        state.w128 = state.w61 & ~state.w39;
        state.w128 = state.w61 ^ state.w128;
        state.w160 = state.w128 & ~state.w31;
        state.w94 = state.w128 & ~state.w23;
        state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w63 & ~state.w145;
        // w61 ^ (w39 | w61) reduces to w39 & ~w61. w76 and w68 both get that value AND w31.
        state.w68 = state.w39 | state.w61;
        state.w68 = state.w61 ^ state.w68;
        state.w76 = state.w68 & state.w31;
        state.w68 = state.w68 & state.w31;
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152;
        state.w127 = state.w64 ^ state.w127;
        state.w127 = state.w63 & ~state.w127;
        state.w141 = state.w39 | state.w141;
        state.w141 = state.w65 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w64 = state.w31 & ~state.w39;
        state.w64 = state.w142 ^ state.w64;
        state.w64 = state.w64 & ~state.w47;
        state.w64 = state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64;
        state.w80 = state.w77 & ~state.w39;
        state.w80 = state.w55 ^ state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w74 = state.w77 & ~state.w39;
        state.w71 = state.w39 | state.w61;
        state.w71 = state.w31 & ~state.w71;
        state.w71 = state.w23 | state.w71;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w151 ^ state.w56;
        state.w56 = state.w47 & ~state.w56;
        state.w56 = state.w124 ^ state.w56;
        state.w64 = state.w56 ^ state.w64;
        // w65 is rebuilt by XOR with w39. It now holds w31 | w55 ^ w39 and is masked by w47.
        state.w65 = state.w65 ^ state.w39;
        state.w65 = state.w65 & state.w47;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
        state.w65 = state.w63 & state.w65;
        state.w124 = state.w56 & ~state.w47;
        state.w124 = state.w141 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w77 = state.w77 & ~state.w39;
        state.w77 = state.w151 ^ state.w77;
        state.w151 = state.w47 & ~state.w77;
        state.w151 = state.w136 ^ state.w151;
        state.w136 = state.w39 | state.w55;
        state.w136 = state.w47 & ~state.w136;
        state.w136 = state.w80 ^ state.w136;
        state.w65 = state.w136 ^ state.w65;
        state.w136 = state.w39 | state.w61;
        state.w80 = state.w47 & ~state.w39;
        state.w80 = state.w74 ^ state.w80;
        state.w80 = state.w63 & ~state.w80;
        state.w80 = state.w151 ^ state.w80;
        // w151 is reused as w61 ^ w39 after its earlier value was consumed into w80.
        state.w151 = state.w61 ^ state.w39;
        state.w160 = state.w151 ^ state.w160;
        state.w160 = state.w23 | state.w160;
        state.w97 = state.w97 ^ state.w39;
        state.w97 = state.w97 & state.w47;
        state.w97 = state.w56 ^ state.w97;
        state.w97 = state.w63 & ~state.w97;
        state.w97 = state.w137 ^ state.w97;
        state.w137 = state.w142 ^ state.w39;
        state.w137 = state.w47 & ~state.w137;
        state.w137 = state.w77 ^ state.w137;
        state.w137 = state.w63 & state.w137;
        state.w142 = state.w142 & ~state.w39;
        state.w142 = state.w31 ^ state.w142;
        state.w142 = state.w47 & ~state.w142;
        state.w137 = state.w142 ^ state.w137;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w142 = state.w23 | state.w142;
        // w88, w67, w113 and w138 are combined into w81, and the result is folded into w43.
        state.w88 = state.w89 ^ state.w88;
        state.w67 = state.w88 ^ state.w67;
        state.w113 = state.w67 ^ state.w113;
        state.w67 = state.w10 & state.w89;
        state.w67 = state.w140 ^ state.w67;
        state.w138 = state.w67 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        state.w43 = state.w81 ^ state.w43;
        // The block below combines w43 with w5, w51, w112, w118, w121, w129, w135 and w159, and
        // gates results with w35 and w27.
        state.w81 = state.w135 & ~state.w43;
        state.w138 = state.w135 & ~state.w43;
        state.w138 = state.w159 ^ state.w138;
        state.w67 = state.w121 & state.w138;
        state.w140 = state.w112 & ~state.w43;
        state.w140 = state.w121 & state.w140;
        state.w88 = state.w129 & ~state.w43;
        state.w88 = state.w164 ^ state.w88;
        state.w88 = state.w35 & ~state.w88;
        state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77;
        state.w77 = state.w121 & state.w77;
        state.w56 = state.w5 & ~state.w43;
        state.w56 = state.w51 ^ state.w56;
        state.w74 = state.w5 & ~state.w43;
        state.w74 = state.w135 ^ state.w74;
        state.w74 = state.w121 & state.w74;
        state.w124 = state.w5 & ~state.w43;
        state.w124 = state.w159 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w74 = state.w35 & ~state.w74;
        state.w124 = state.w43 | state.w112;
        state.w141 = state.w121 & ~state.w124;
        state.w104 = state.w129 ^ state.w43;
        state.w140 = state.w104 ^ state.w140;
        state.w104 = state.w135 & ~state.w43;
        state.w104 = state.w5 ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
        state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 & ~state.w139;
        state.w139 = state.w104 ^ state.w139;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138 ^ state.w104;
        state.w88 = state.w104 ^ state.w88;
        state.w104 = state.w5 & ~state.w43;
        state.w104 = state.w118 ^ state.w104;
        state.w104 = state.w121 & ~state.w104;
        state.w129 = state.w129 & ~state.w43;
        state.w129 = state.w135 ^ state.w129;
        state.w135 = state.w43 | state.w5;
        state.w135 = state.w112 ^ state.w135;
        state.w135 = state.w135 | state.w121;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w35 & state.w135;
        state.w135 = state.w140 ^ state.w135;
        state.w135 = state.w27 & ~state.w135;
        state.w159 = state.w43 | state.w159;
        state.w159 = state.w112 ^ state.w159;
        state.w67 = state.w159 ^ state.w67;
        state.w159 = state.w164 ^ state.w43;
        state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
        state.w56 = state.w159 ^ state.w121;
        state.w74 = state.w56 ^ state.w74;
        state.w135 = state.w74 ^ state.w135;
        // w135 takes w86 by XOR after the w27 and w35 gates have been applied to it.
        state.w135 = state.w135 ^ state.w86;
        state.w159 = state.w121 & ~state.w159;
        state.w159 = state.w129 ^ state.w159;
        state.w159 = state.w35 & state.w159;
        state.w159 = state.w164 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        // w5 ^ (w5 & ~w43) reduces to w5 & w43. For example, w5=1 and w43=1 gives 1.
        state.w164 = state.w5 & ~state.w43;
        state.w164 = state.w5 ^ state.w164;
        state.w104 = state.w164 ^ state.w104;
        state.w104 = state.w35 & ~state.w104;
        state.w104 = state.w67 ^ state.w104;
        state.w159 = state.w104 ^ state.w159;
        // w46 absorbs w159. w46 was used as a gate further up, and those steps saw its previous
        // value.
        state.w46 = state.w159 ^ state.w46;
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
        state.w77 = state.w159 ^ state.w77;
        state.w77 = state.w35 & ~state.w77;
        state.w77 = state.w140 ^ state.w77;
        state.w77 = state.w77 & state.w27;
        state.w77 = state.w139 ^ state.w77;
        // w6 absorbs w77. The earlier gates that read w6 all used its value from before this
        // update.
        state.w6 = state.w77 ^ state.w6;
        state.w77 = state.w43 | state.w5;
        state.w141 = state.w77 ^ state.w141;
        state.w118 = state.w118 & ~state.w43;
        state.w118 = state.w35 & state.w118;
        state.w118 = state.w141 ^ state.w118;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
        // w20 absorbs the w118 chain.
        state.w20 = state.w118 ^ state.w20;
        // w89 holds w34 ^ w2 here and w157 holds w2 & ~w34, so w89 becomes (w26 & (w34 ^ w2)) ^
        // (w2 & ~w34). It is then combined with w103 and w113 and folded into w45.
        state.w89 = state.w26 & state.w89;
        state.w89 = state.w157 ^ state.w89;
        state.w103 = state.w89 ^ state.w103;
        state.w103 = state.w105 | state.w103;
        state.w103 = state.w113 ^ state.w103;
        state.w45 = state.w103 ^ state.w45;
        // The final steps leave combinations of w45, w29 and w53 in scratch fields. w89 = w45 ^
        // (w53 | w45) reduces to w53 & ~w45, and w157 = w45 & ~w53. These values remain in the
        // state when the call returns.
        state.w103 = state.w45 | state.w29;
        state.w113 = state.w53 | state.w103;
        state.w113 = state.w29 ^ state.w113;
        state.w89 = state.w53 | state.w45;
        state.w89 = state.w45 ^ state.w89;
        state.w157 = state.w45 & ~state.w53;
    }
}
