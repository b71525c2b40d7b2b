/*
 * Applies one long, fixed sequence of bitwise boolean operations to the words of a shared
 * CipherState, treating every bit position of the words as a separate lane of the same circuit.
 * The class keeps only the state reference given to its constructor. transform reads and rewrites
 * that object's fields in place and ignores its byte-array arguments. Many fields act both as
 * lasting words and as scratch temporaries, so each step depends on the exact values left by the
 * steps before it. Results reach the state in two ways: a word is XORed with a computed value (a
 * fold), or a field simply keeps the last value written to it.
 */
package app.crypto.bitslice;

/**
 * Holds no data of its own apart from the CipherState reference, so two instances built on the
 * same state object would act on the same words.
 */
final class BitsliceRound2
implements RoundFunction {

  /**
   * Every read and write in transform goes through this reference, so transform works on whatever
   * values these fields hold at the moment it is called.
   */
  private CipherState state;

  /**
   * Stores the given state without checking it; a null state only fails, with a
   * NullPointerException, at the first field access inside transform.
   */
  BitsliceRound2 (CipherState state) {
    this.state = state;
  }

  // Bitsliced mixing step over the shared state words; input and output are not touched here.
  @Override
  public final void transform (byte[] input, byte[] output) {

    // The and-not form a & ~b keeps the bits that are set in a and clear in b, lane by lane; with
    // w1 = 1100 and w2 = 1010 the result is 0100. Every step below uses only &, |, ^ and this
    // form, so no lane ever affects another.
    state.w1 = state.w1 & ~state.w2;

    state.w1 = state.w3 ^ state.w1;

    state.w1 = state.w66 | state.w1;

    state.w1 = state.w5 ^ state.w1;

    // The two folds run in sequence: afterwards w7 equals its old value XOR old w6 XOR the w1 just
    // computed. w6 itself is overwritten later as a temporary before its value here is read again.
    state.w6 = state.w1 ^ state.w6;

    state.w7 = state.w6 ^ state.w7;

    state.w8 = state.w9 | state.w8;

    state.w8 = state.w10 ^ state.w8;

    state.w8 = state.w8 | state.w2;

    state.w8 = state.w11 ^ state.w8;

    state.w12 = state.w8 ^ state.w12;

    state.w12 = state.w13 & state.w12;

    state.w12 = state.w14 ^ state.w12;

    // w15 takes in the w12 built in the steps just above. w15 is not written again in this method,
    // and near the end it is read as a mask together with the late results.
    state.w15 = state.w12 ^ state.w15;

    state.w16 = state.w17 ^ state.w16;

    state.w18 = state.w16 ^ state.w18;

    // The XOR just stored in w16 survives only inside w18, because w16 is reused here as a
    // temporary; moving this line above the fold into w18 would change w18.
    state.w16 = state.w18 & state.w19;

    state.w17 = state.w20 & ~state.w16;

    // w12 and w14 start from the same value, w20 & w16, and are then changed separately: w14 is
    // masked by w21 at once, while w12 keeps this value until it is combined with w32.
    state.w12 = state.w20 & state.w16;

    state.w14 = state.w20 & state.w16;

    state.w14 = state.w21 & ~state.w14;

    state.w8 = state.w21 & state.w16;

    state.w11 = state.w19 & ~state.w16;

    // This line and the next three assignments of w20 & ~w11 all give the same value, because w11
    // does not change between them. The last of them overwrites w11 itself, so it must stay after
    // the others or they would read the new w11.
    state.w10 = state.w20 & ~state.w11;

    state.w6 = state.w20 & ~state.w11;

    state.w6 = state.w18 ^ state.w6;

    state.w1 = state.w20 & ~state.w11;

    state.w1 = state.w16 ^ state.w1;

    state.w1 = state.w1 | state.w21;

    state.w11 = state.w20 & ~state.w11;

    state.w5 = state.w18 | state.w23;

    state.w5 = state.w25 ^ state.w5;

    state.w5 = state.w5 ^ state.w24;

    state.w3 = state.w26 & ~state.w18;

    state.w3 = state.w3 & state.w24;

    state.w3 = state.w25 ^ state.w3;

    state.w3 = state.w3 & ~state.w27;

    state.w3 = state.w5 ^ state.w3;

    state.w5 = state.w23 & ~state.w18;

    state.w5 = state.w28 ^ state.w5;

    state.w5 = state.w5 & state.w24;

    state.w22 = state.w18 | state.w19;

    state.w29 = state.w20 & ~state.w22;

    state.w29 = state.w22 ^ state.w29;

    state.w29 = state.w21 & ~state.w29;

    state.w30 = state.w20 & state.w22;

    state.w30 = state.w18 ^ state.w30;

    state.w8 = state.w30 ^ state.w8;

    state.w8 = state.w24 | state.w8;

    state.w30 = state.w21 & state.w30;

    state.w31 = state.w22 | state.w21;

    state.w17 = state.w22 ^ state.w17;

    state.w22 = state.w17 ^ state.w21;

    // w32 holds the lanes where w18 is set and w19 is clear. It seeds w11, w33, w12 and w17 before
    // it is narrowed by w20 and XORed with w18 ^ w19.
    state.w32 = state.w18 & ~state.w19;

    state.w11 = state.w32 ^ state.w11;

    state.w11 = state.w11 & ~state.w21;

    state.w11 = state.w34 ^ state.w11;

    state.w33 = state.w32 ^ state.w20;

    state.w30 = state.w33 ^ state.w30;

    state.w33 = state.w32 & ~state.w21;

    state.w33 = state.w17 ^ state.w33;

    state.w33 = state.w24 | state.w33;

    state.w12 = state.w32 ^ state.w12;

    state.w17 = state.w20 & state.w32;

    state.w17 = state.w16 ^ state.w17;

    state.w17 = state.w21 & ~state.w17;

    state.w17 = state.w12 ^ state.w17;

    state.w17 = state.w17 & ~state.w24;

    state.w17 = state.w22 ^ state.w17;

    state.w32 = state.w20 & state.w32;

    state.w22 = state.w18 ^ state.w19;

    state.w32 = state.w22 ^ state.w32;

    state.w1 = state.w32 ^ state.w1;

    state.w1 = state.w1 & ~state.w24;

    state.w12 = state.w20 & state.w22;

    state.w12 = state.w16 ^ state.w12;

    state.w37 = state.w20 & ~state.w22;

    state.w37 = state.w16 ^ state.w37;

    // w39 ^ (w39 & ~w18) reduces to w39 & w18, because a ^ (a & ~b) equals a & b; with w39 = 1100
    // and w18 = 1010, the first step gives 0100 and the second gives 1000.
    state.w16 = state.w39 & ~state.w18;

    state.w16 = state.w39 ^ state.w16;

    state.w16 = state.w16 & state.w24;

    state.w16 = state.w18 ^ state.w16;

    state.w16 = state.w16 & ~state.w27;

    state.w16 = state.w18 ^ state.w16;

    state.w16 = state.w40 & ~state.w16;

    // w35 is the mirror of w32 with the operands swapped; w32, w35 and w18 & w19 together cover
    // exactly the lanes of w18 | w19 without overlap.
    state.w35 = state.w19 & ~state.w18;

    state.w36 = state.w20 & state.w35;

    state.w38 = state.w21 & ~state.w36;

    state.w38 = state.w6 ^ state.w38;

    state.w38 = state.w24 | state.w38;

    state.w38 = state.w30 ^ state.w38;

    state.w36 = state.w21 & state.w36;

    state.w36 = state.w37 ^ state.w36;

    state.w37 = state.w20 & state.w35;

    state.w37 = state.w22 ^ state.w37;

    state.w14 = state.w37 ^ state.w14;

    state.w14 = state.w24 | state.w14;

    state.w37 = state.w20 & state.w35;

    state.w37 = state.w35 ^ state.w37;

    state.w37 = state.w21 & state.w37;

    state.w37 = state.w32 ^ state.w37;

    state.w33 = state.w37 ^ state.w33;

    state.w33 = state.w41 & state.w33;

    state.w33 = state.w38 ^ state.w33;

    // w48 takes in the result built in w33, and the next two lines use the new w48 at once, so w55
    // and w56 depend on the updated word, not its entry value.
    state.w48 = state.w33 ^ state.w48;

    state.w55 = state.w48 | state.w55;

    state.w56 = state.w56 & ~state.w48;

    state.w33 = state.w48 | state.w57;

    state.w38 = state.w21 & state.w35;

    state.w38 = state.w34 ^ state.w38;

    state.w38 = state.w38 & ~state.w24;

    state.w38 = state.w36 ^ state.w38;

    state.w38 = state.w41 & ~state.w38;

    state.w38 = state.w17 ^ state.w38;

    // w42 takes in the result held in w38. The block that follows uses w42 with w4, w43 and w45 as
    // its inputs, first splitting w42 into the lanes where w4 is set and where it is clear.
    state.w42 = state.w38 ^ state.w42;

    state.w38 = state.w42 & state.w4;

    state.w17 = state.w38 & ~state.w43;

    state.w36 = state.w38 & ~state.w43;

    state.w44 = state.w38 ^ state.w44;

    state.w38 = state.w42 & ~state.w4;

    state.w34 = state.w38 & ~state.w43;

    state.w34 = state.w38 ^ state.w34;

    state.w37 = state.w38 ^ state.w43;

    state.w32 = state.w45 & ~state.w37;

    state.w22 = state.w45 & state.w37;

    state.w22 = state.w44 ^ state.w22;

    state.w38 = state.w38 & state.w45;

    state.w38 = state.w34 ^ state.w38;

    state.w34 = state.w4 ^ state.w42;

    state.w44 = state.w34 & ~state.w45;

    state.w46 = state.w34 ^ state.w46;

    state.w30 = state.w45 & state.w46;

    state.w6 = state.w45 & ~state.w46;

    state.w6 = state.w42 ^ state.w6;

    // Since (a | b) & ~b equals a & ~b, w154 here holds w4 & ~w42; with w4 = 1100 and w42 = 1010,
    // w47 = 1110 and w154 = 0100. The same value is computed again directly into w46 a little
    // further down.
    state.w47 = state.w4 | state.w42;

    state.w154 = state.w47 & ~state.w42;

    state.w49 = state.w45 | state.w154;

    state.w49 = state.w37 ^ state.w49;

    state.w50 = state.w154 ^ state.w50;

    state.w154 = state.w50 & state.w45;

    state.w154 = state.w42 ^ state.w154;

    state.w50 = state.w50 & state.w45;

    state.w17 = state.w47 ^ state.w17;

    state.w50 = state.w17 ^ state.w50;

    state.w51 = state.w47 ^ state.w51;

    state.w51 = state.w51 & ~state.w45;

    state.w17 = state.w42 & ~state.w43;

    state.w17 = state.w4 ^ state.w17;

    state.w17 = state.w17 & ~state.w45;

    state.w17 = state.w46 ^ state.w17;

    state.w46 = state.w4 & ~state.w42;

    state.w36 = state.w46 ^ state.w36;

    state.w32 = state.w36 ^ state.w32;

    state.w36 = state.w46 & ~state.w43;

    state.w36 = state.w47 ^ state.w36;

    state.w30 = state.w36 ^ state.w30;

    state.w44 = state.w36 ^ state.w44;

    state.w46 = state.w46 & ~state.w43;

    state.w46 = state.w42 ^ state.w46;

    state.w52 = state.w46 ^ state.w52;

    state.w46 = state.w42 ^ state.w43;

    state.w46 = state.w45 | state.w46;

    state.w46 = state.w34 ^ state.w46;

    // w10 still holds the w20 & ~w11 computed near the start, because nothing in between writes
    // it; this step resumes that older thread, which ends by folding into w1.
    state.w10 = state.w35 ^ state.w10;

    state.w10 = state.w21 & state.w10;

    state.w10 = state.w12 ^ state.w10;

    state.w1 = state.w10 ^ state.w1;

    state.w10 = state.w53 ^ state.w18;

    state.w10 = state.w10 & ~state.w24;

    state.w10 = state.w53 ^ state.w10;

    state.w10 = state.w27 | state.w10;

    state.w53 = state.w39 & ~state.w18;

    state.w54 = state.w53 ^ state.w54;

    state.w54 = state.w27 | state.w54;

    state.w12 = state.w53 & state.w24;

    state.w12 = state.w25 ^ state.w12;

    state.w12 = state.w27 | state.w12;

    state.w12 = state.w53 ^ state.w12;

    state.w12 = state.w40 & state.w12;

    state.w12 = state.w3 ^ state.w12;

    // Nothing above writes w58, so w12 takes in the value w58 held when transform was called.
    // Moving any later write of w58 above this line would change w12.
    state.w12 = state.w12 ^ state.w58;

    state.w50 = state.w50 & ~state.w12;

    state.w50 = state.w44 ^ state.w50;

    // From here w12 is the input combined with w59, w60 and w62; most temporaries in this block
    // come from the masks w12 & ~w59, w59 | w12 and w12 & w59.
    state.w44 = state.w12 & ~state.w59;

    state.w3 = state.w60 & state.w44;

    state.w44 = state.w44 ^ state.w60;

    state.w61 = state.w44 ^ state.w61;

    state.w52 = state.w52 | state.w12;

    state.w44 = state.w59 | state.w12;

    state.w53 = state.w60 & ~state.w44;

    state.w53 = state.w12 ^ state.w53;

    state.w53 = state.w53 & state.w62;

    state.w25 = state.w60 & state.w44;

    state.w35 = state.w60 & ~state.w44;

    state.w34 = state.w62 & ~state.w35;

    state.w34 = state.w63 ^ state.w34;

    // w44 is w59 | w12 at this point, so w63 reduces to w59 & ~w12; with w59 = 1100 and w12 =
    // 1010, w44 = 1110 and w63 = 0100.
    state.w63 = state.w44 & ~state.w12;

    state.w36 = state.w44 ^ state.w60;

    state.w47 = state.w62 | state.w36;

    state.w64 = state.w44 ^ state.w64;

    state.w53 = state.w64 ^ state.w53;

    state.w64 = state.w12 & state.w59;

    state.w37 = state.w62 | state.w64;

    state.w65 = state.w64 ^ state.w60;

    state.w65 = state.w65 ^ state.w62;

    state.w67 = state.w12 & ~state.w64;

    state.w3 = state.w67 ^ state.w3;

    state.w68 = state.w67 ^ state.w68;

    state.w68 = state.w62 | state.w68;

    state.w68 = state.w60 ^ state.w68;

    state.w69 = state.w67 ^ state.w69;

    state.w67 = state.w62 & ~state.w69;

    state.w70 = state.w59 ^ state.w12;

    state.w25 = state.w70 ^ state.w25;

    state.w25 = state.w62 | state.w25;

    state.w71 = state.w60 & state.w70;

    state.w71 = state.w64 ^ state.w71;

    state.w71 = state.w71 & ~state.w62;

    state.w71 = state.w69 ^ state.w71;

    state.w69 = state.w60 & state.w70;

    state.w69 = state.w63 ^ state.w69;

    state.w69 = state.w62 & ~state.w69;

    state.w70 = state.w60 & ~state.w70;

    state.w70 = state.w44 ^ state.w70;

    state.w70 = state.w62 | state.w70;

    state.w70 = state.w35 ^ state.w70;

    // w72 takes in w12 and passes it straight on, so w73 gains old w72 ^ w12; w72 itself is later
    // rebuilt as an unrelated temporary.
    state.w72 = state.w12 ^ state.w72;

    state.w25 = state.w72 ^ state.w25;

    state.w73 = state.w72 ^ state.w73;

    // w154 is read back here with the value set in the w4/w42 block, since no step in between
    // writes it. The result then moves on toward the fold into w118.
    state.w154 = state.w12 | state.w154;

    state.w154 = state.w38 ^ state.w154;

    state.w38 = state.w62 & ~state.w12;

    state.w38 = state.w3 ^ state.w38;

    state.w32 = state.w32 & ~state.w12;

    state.w32 = state.w22 ^ state.w32;

    state.w6 = state.w6 & ~state.w12;

    state.w6 = state.w46 ^ state.w6;

    state.w46 = state.w60 & ~state.w12;

    state.w46 = state.w12 ^ state.w46;

    state.w69 = state.w46 ^ state.w69;

    state.w46 = state.w62 | state.w46;

    state.w30 = state.w30 & ~state.w12;

    state.w30 = state.w17 ^ state.w30;

    state.w51 = state.w12 | state.w51;

    state.w51 = state.w49 ^ state.w51;

    // This block rebuilds w49, w28, w74 and w5 from w18, w24, w26, w27 and w39. w49 is written
    // twice with different contents, first from w74 and w28 and then from w26 and w23, and each
    // read uses the nearest write above it.
    state.w49 = state.w74 & ~state.w18;

    state.w49 = state.w28 ^ state.w49;

    state.w28 = state.w49 & state.w24;

    state.w75 = state.w49 ^ state.w75;

    state.w49 = state.w26 & ~state.w18;

    state.w49 = state.w23 ^ state.w49;

    state.w28 = state.w49 ^ state.w28;

    state.w28 = state.w27 | state.w28;

    state.w74 = state.w74 & ~state.w18;

    state.w74 = state.w26 ^ state.w74;

    state.w74 = state.w74 & state.w24;

    // w23 was read above with its entry value in the w5 and w49 steps; from here it is a temporary
    // holding w18 ^ w20, and that w20 is the value before its own fold further down.
    state.w23 = state.w18 ^ state.w20;

    state.w31 = state.w23 ^ state.w31;

    state.w14 = state.w31 ^ state.w14;

    state.w29 = state.w23 ^ state.w29;

    state.w8 = state.w29 ^ state.w8;

    state.w8 = state.w41 & ~state.w8;

    state.w8 = state.w1 ^ state.w8;

    // w76 takes in the result in w8. w76 is read again only near the end, as the and-not mask
    // applied to w23.
    state.w76 = state.w8 ^ state.w76;

    state.w8 = state.w18 | state.w39;

    state.w8 = state.w77 ^ state.w8;

    state.w5 = state.w8 ^ state.w5;

    state.w74 = state.w8 ^ state.w74;

    state.w28 = state.w74 ^ state.w28;

    state.w74 = state.w18 | state.w39;

    state.w74 = state.w78 ^ state.w74;

    state.w74 = state.w74 & ~state.w24;

    state.w74 = state.w27 | state.w74;

    state.w74 = state.w5 ^ state.w74;

    state.w74 = state.w40 & ~state.w74;

    state.w5 = state.w18 | state.w26;

    state.w5 = state.w24 & state.w5;

    state.w5 = state.w49 ^ state.w5;

    state.w10 = state.w5 ^ state.w10;

    state.w16 = state.w10 ^ state.w16;

    // w79 takes in w16, and the next line rebuilds w16 as w7 ^ w79, so every later use of w16
    // depends on the updated w79.
    state.w79 = state.w16 ^ state.w79;

    state.w16 = state.w7 ^ state.w79;

    state.w80 = state.w79 | state.w80;

    state.w80 = state.w81 ^ state.w80;

    // The order of these two lines matters. w81 takes w80 & ~w48 before w80 is replaced by w48 &
    // ~w80, so the pair splits lanes by w48; with w80 = 1100 and w48 = 1010, w81 = 0100 and w80 =
    // 0010. Both halves are then XORed with the same w82 and folded into w2 and w84.
    state.w81 = state.w80 & ~state.w48;

    state.w80 = state.w48 & ~state.w80;

    state.w82 = state.w82 & ~state.w79;

    state.w82 = state.w83 ^ state.w82;

    state.w81 = state.w82 ^ state.w81;

    state.w2 = state.w81 ^ state.w2;

    state.w80 = state.w82 ^ state.w80;

    state.w84 = state.w80 ^ state.w84;

    state.w85 = state.w85 & ~state.w79;

    state.w85 = state.w86 ^ state.w85;

    // This is the same split by w48 as for w81 and w80: w86 must read w85 before w85 is replaced.
    // The two halves then fold, through w88, into w20 and w90.
    state.w86 = state.w85 & ~state.w48;

    state.w85 = state.w48 & ~state.w85;

    state.w80 = state.w7 & ~state.w79;

    state.w82 = state.w80 & ~state.w87;

    state.w81 = state.w80 & ~state.w87;

    state.w83 = state.w7 & state.w79;

    // w79 & ~(w7 & w79) reduces to w79 & ~w7. Two lines later, (w79 | w7) & ~w79 reduces to w7 &
    // ~w79, and w85 below recomputes w79 & ~w7 directly.
    state.w10 = state.w79 & ~state.w83;

    state.w5 = state.w87 | state.w10;

    state.w49 = state.w79 | state.w7;

    state.w49 = state.w49 & ~state.w79;

    state.w88 = state.w79 | state.w88;

    state.w88 = state.w89 ^ state.w88;

    state.w86 = state.w88 ^ state.w86;

    state.w20 = state.w86 ^ state.w20;

    state.w85 = state.w88 ^ state.w85;

    state.w90 = state.w85 ^ state.w90;

    state.w85 = state.w79 & ~state.w7;

    // The entry value of w91 is used only here: it is XORed with w18 and passed into w92, and w91
    // is overwritten as a temporary before it is folded again.
    state.w91 = state.w18 ^ state.w91;

    state.w92 = state.w91 ^ state.w92;

    state.w92 = state.w92 & ~state.w24;

    state.w92 = state.w11 ^ state.w92;

    state.w92 = state.w41 & state.w92;

    state.w92 = state.w14 ^ state.w92;

    // w93 takes in the w92 result. The block that follows treats w93 with w94, w95, w97 and w99 as
    // inputs and ends in folds into w101, w102, w91, w21 and w104.
    state.w93 = state.w92 ^ state.w93;

    state.w92 = state.w94 | state.w93;

    state.w14 = state.w95 & ~state.w93;

    state.w11 = state.w95 & ~state.w93;

    state.w91 = state.w95 & state.w93;

    state.w91 = state.w94 & ~state.w91;

    state.w96 = state.w93 ^ state.w96;

    // w88 = w93 & ~w97, so w89 = w93 & ~w88 reduces to w93 & w97, the same value stored into w1 a
    // few lines on; with w93 = 1100 and w97 = 1010, w88 = 0100 and w89 = 1000.
    state.w88 = state.w93 & ~state.w97;

    state.w86 = state.w95 & state.w88;

    state.w89 = state.w93 & ~state.w88;

    state.w8 = state.w94 & ~state.w89;

    state.w77 = state.w95 & ~state.w88;

    state.w77 = state.w88 ^ state.w77;

    state.w1 = state.w93 & state.w97;

    state.w29 = state.w1 ^ state.w95;

    state.w92 = state.w29 ^ state.w92;

    state.w29 = state.w29 & state.w94;

    state.w23 = state.w95 & state.w93;

    state.w31 = state.w95 & ~state.w93;

    state.w31 = state.w31 & state.w94;

    state.w31 = state.w98 ^ state.w31;

    state.w31 = state.w99 & ~state.w31;

    state.w98 = state.w95 & ~state.w93;

    state.w98 = state.w88 ^ state.w98;

    state.w88 = state.w95 & state.w93;

    state.w88 = state.w1 ^ state.w88;

    state.w17 = state.w88 & state.w94;

    state.w22 = state.w88 & ~state.w94;

    state.w22 = state.w88 ^ state.w22;

    state.w22 = state.w99 & state.w22;

    state.w22 = state.w100 | state.w22;

    state.w88 = state.w95 & state.w93;

    state.w3 = state.w95 & ~state.w93;

    state.w3 = state.w1 ^ state.w3;

    state.w3 = state.w3 & state.w94;

    state.w3 = state.w96 ^ state.w3;

    state.w3 = state.w99 & state.w3;

    // The folded w96 from above is read only by the w3 step just before this line; from here w96
    // is a temporary holding w97 ^ w93.
    state.w96 = state.w97 ^ state.w93;

    state.w88 = state.w96 ^ state.w88;

    state.w88 = state.w88 & ~state.w94;

    state.w88 = state.w98 ^ state.w88;

    state.w1 = state.w95 & ~state.w96;

    state.w1 = state.w1 & state.w94;

    state.w14 = state.w96 ^ state.w14;

    state.w17 = state.w14 ^ state.w17;

    state.w17 = state.w99 & state.w17;

    state.w17 = state.w92 ^ state.w17;

    state.w29 = state.w96 ^ state.w29;

    // w101 is folded here, and that updated value is carried into w91 further down before w101 is
    // reused as a temporary in the w108 block.
    state.w101 = state.w29 ^ state.w101;

    state.w29 = state.w93 & ~state.w83;

    state.w96 = state.w97 & ~state.w93;

    state.w92 = state.w94 & ~state.w96;

    state.w92 = state.w98 ^ state.w92;

    state.w92 = state.w99 & state.w92;

    state.w11 = state.w96 ^ state.w11;

    state.w98 = state.w94 & ~state.w11;

    state.w98 = state.w89 ^ state.w98;

    state.w92 = state.w98 ^ state.w92;

    state.w92 = state.w92 & ~state.w100;

    state.w92 = state.w17 ^ state.w92;

    state.w102 = state.w92 ^ state.w102;

    state.w11 = state.w94 & ~state.w11;

    state.w11 = state.w77 ^ state.w11;

    state.w31 = state.w11 ^ state.w31;

    state.w11 = state.w96 | state.w93;

    state.w23 = state.w11 ^ state.w23;

    state.w91 = state.w23 ^ state.w91;

    state.w91 = state.w99 & state.w91;

    state.w91 = state.w8 ^ state.w91;

    state.w91 = state.w91 | state.w100;

    state.w91 = state.w101 ^ state.w91;

    // w91 does not keep its entry value. It ends as the updated w101 XOR a temporary from this
    // block XOR w103.
    state.w91 = state.w91 ^ state.w103;

    state.w86 = state.w11 ^ state.w86;

    state.w1 = state.w86 ^ state.w1;

    state.w3 = state.w1 ^ state.w3;

    state.w3 = state.w3 & ~state.w100;

    state.w3 = state.w31 ^ state.w3;

    // w21 takes in w3 after being read as an input by many earlier steps. Later reads, such as the
    // masks against w19, see the updated word.
    state.w21 = state.w3 ^ state.w21;

    state.w3 = state.w95 & state.w96;

    state.w3 = state.w96 ^ state.w3;

    state.w3 = state.w99 & ~state.w3;

    state.w3 = state.w88 ^ state.w3;

    state.w22 = state.w3 ^ state.w22;

    state.w104 = state.w22 ^ state.w104;

    // w26 was read as an input by earlier steps, and this line begins reusing it, so all those
    // reads must stay above. The result then folds into w105, which the next two lines use at once
    // with w106 and w107.
    state.w26 = state.w26 & ~state.w18;

    state.w26 = state.w39 ^ state.w26;

    state.w26 = state.w26 & state.w24;

    state.w26 = state.w27 | state.w26;

    state.w26 = state.w75 ^ state.w26;

    state.w74 = state.w26 ^ state.w74;

    state.w105 = state.w74 ^ state.w105;

    state.w106 = state.w106 & ~state.w105;

    state.w107 = state.w105 & ~state.w107;

    state.w74 = state.w18 | state.w39;

    state.w74 = state.w24 & ~state.w74;

    state.w54 = state.w74 ^ state.w54;

    state.w54 = state.w40 & state.w54;

    state.w54 = state.w28 ^ state.w54;

    // w108 takes in w54 and is folded at once into w109. The next block combines w108 with w110,
    // w111 and w48, and the updated w109 is what the w3 step near its end reads.
    state.w108 = state.w54 ^ state.w108;

    state.w109 = state.w108 ^ state.w109;

    state.w54 = state.w110 | state.w108;

    state.w28 = state.w111 | state.w54;

    state.w28 = state.w48 | state.w28;

    state.w54 = state.w111 | state.w54;

    state.w74 = state.w108 & ~state.w110;

    state.w26 = state.w74 & ~state.w111;

    state.w75 = state.w74 & ~state.w48;

    state.w22 = state.w74 ^ state.w111;

    state.w22 = state.w22 ^ state.w48;

    // w74 holds w108 & ~w110, so w3 = w108 & ~w74 reduces to w108 & w110, the same value w31
    // receives a little further down.
    state.w3 = state.w108 & ~state.w74;

    state.w88 = state.w48 | state.w3;

    state.w88 = state.w108 ^ state.w88;

    state.w96 = state.w3 ^ state.w111;

    state.w96 = state.w96 & ~state.w48;

    state.w96 = state.w57 ^ state.w96;

    state.w54 = state.w3 ^ state.w54;

    state.w54 = state.w54 & ~state.w48;

    state.w54 = state.w108 ^ state.w54;

    state.w3 = state.w74 & ~state.w111;

    state.w57 = state.w111 | state.w74;

    state.w56 = state.w57 ^ state.w56;

    state.w57 = state.w108 & ~state.w111;

    state.w31 = state.w108 & state.w110;

    state.w1 = state.w110 ^ state.w108;

    state.w86 = state.w1 & ~state.w111;

    state.w86 = state.w31 ^ state.w86;

    state.w55 = state.w86 ^ state.w55;

    state.w86 = state.w1 & ~state.w111;

    state.w86 = state.w74 ^ state.w86;

    state.w57 = state.w1 ^ state.w57;

    state.w57 = state.w48 | state.w57;

    state.w74 = state.w110 & ~state.w108;

    state.w31 = state.w111 | state.w74;

    state.w31 = state.w1 ^ state.w31;

    state.w57 = state.w31 ^ state.w57;

    state.w31 = state.w111 | state.w74;

    state.w31 = state.w110 ^ state.w31;

    state.w11 = state.w48 | state.w31;

    state.w75 = state.w31 ^ state.w75;

    state.w31 = state.w74 | state.w108;

    state.w101 = state.w31 & ~state.w111;

    state.w33 = state.w101 ^ state.w33;

    state.w28 = state.w101 ^ state.w28;

    state.w101 = state.w31 & ~state.w111;

    state.w101 = state.w108 ^ state.w101;

    state.w11 = state.w101 ^ state.w11;

    state.w101 = state.w31 & ~state.w111;

    state.w101 = state.w1 ^ state.w101;

    state.w101 = state.w48 | state.w101;

    state.w3 = state.w31 ^ state.w3;

    state.w101 = state.w3 ^ state.w101;

    state.w3 = state.w74 & ~state.w111;

    state.w3 = state.w1 ^ state.w3;

    state.w3 = state.w48 | state.w3;

    state.w3 = state.w109 ^ state.w3;

    state.w26 = state.w74 ^ state.w26;

    state.w26 = state.w26 ^ state.w48;

    // Nothing above writes w112, w113, w114, w115, w117 or w58, so these opening lines read their
    // entry values. Each of them is then overwritten as a temporary inside this block.
    state.w112 = state.w113 & ~state.w112;

    state.w114 = state.w112 & ~state.w114;

    state.w114 = state.w58 & ~state.w114;

    state.w115 = state.w114 ^ state.w115;

    state.w115 = state.w115 | state.w116;

    state.w115 = state.w117 ^ state.w115;

    state.w118 = state.w115 ^ state.w118;

    state.w115 = state.w118 & ~state.w119;

    state.w115 = state.w115 & ~state.w120;

    state.w117 = state.w118 & state.w121;

    state.w117 = state.w122 ^ state.w117;

    state.w114 = state.w121 ^ state.w118;

    // w123 ^ (w118 & ~w123) equals w118 | w123; with w118 = 0110 and w123 = 1010, w118 & ~w123 =
    // 0100 and XOR with 1010 gives 1110, the same as the OR.
    state.w58 = state.w118 & ~state.w123;

    state.w58 = state.w123 ^ state.w58;

    state.w58 = state.w58 | state.w120;

    state.w112 = state.w118 & state.w121;

    state.w112 = state.w124 ^ state.w112;

    state.w124 = state.w118 & ~state.w125;

    state.w124 = state.w123 ^ state.w124;

    state.w113 = state.w124 | state.w120;

    state.w113 = state.w114 ^ state.w113;

    state.w124 = state.w124 | state.w120;

    state.w124 = state.w112 ^ state.w124;

    state.w124 = state.w103 | state.w124;

    state.w112 = state.w118 & ~state.w122;

    state.w112 = state.w126 ^ state.w112;

    state.w58 = state.w112 ^ state.w58;

    state.w127 = state.w118 & state.w127;

    state.w127 = state.w120 | state.w127;

    state.w112 = state.w118 & ~state.w121;

    state.w112 = state.w125 ^ state.w112;

    state.w127 = state.w112 ^ state.w127;

    state.w124 = state.w127 ^ state.w124;

    state.w128 = state.w118 & ~state.w128;

    state.w128 = state.w119 ^ state.w128;

    state.w115 = state.w128 ^ state.w115;

    state.w128 = state.w118 & ~state.w125;

    state.w128 = state.w128 & ~state.w120;

    state.w128 = state.w117 ^ state.w128;

    state.w128 = state.w128 & ~state.w103;

    state.w128 = state.w113 ^ state.w128;

    state.w125 = state.w118 & state.w125;

    state.w125 = state.w123 ^ state.w125;

    state.w129 = state.w125 ^ state.w129;

    state.w129 = state.w103 | state.w129;

    state.w129 = state.w58 ^ state.w129;

    // w116 takes in the result formed from w129 and w124 through w130. It then drives the next
    // block together with w94, w100, w105 and w131.
    state.w58 = state.w130 & ~state.w129;

    state.w58 = state.w124 ^ state.w58;

    state.w116 = state.w58 ^ state.w116;

    state.w58 = state.w94 & ~state.w116;

    state.w123 = state.w100 & ~state.w58;

    state.w113 = state.w58 ^ state.w100;

    state.w113 = state.w113 & ~state.w105;

    state.w117 = state.w100 & state.w58;

    state.w117 = state.w117 & ~state.w105;

    state.w117 = state.w58 ^ state.w117;

    state.w119 = state.w94 & ~state.w58;

    state.w127 = state.w100 & ~state.w119;

    state.w127 = state.w119 ^ state.w127;

    state.w119 = state.w100 & ~state.w119;

    state.w119 = state.w105 | state.w119;

    state.w112 = state.w100 & ~state.w58;

    state.w126 = state.w116 ^ state.w94;

    state.w114 = state.w100 & state.w126;

    state.w114 = state.w58 ^ state.w114;

    state.w109 = state.w100 & state.w126;

    state.w1 = state.w126 ^ state.w100;

    state.w1 = state.w1 & ~state.w105;

    state.w123 = state.w126 ^ state.w123;

    state.w119 = state.w123 ^ state.w119;

    state.w126 = state.w100 & ~state.w126;

    state.w126 = state.w58 ^ state.w126;

    state.w106 = state.w126 ^ state.w106;

    state.w106 = state.w131 & ~state.w106;

    state.w126 = state.w116 & state.w94;

    state.w126 = state.w100 & state.w126;

    state.w126 = state.w94 ^ state.w126;

    state.w126 = state.w105 | state.w126;

    state.w58 = state.w100 & ~state.w116;

    state.w126 = state.w58 ^ state.w126;

    // w154 is read with the value it got in the w12 block, combined with w6, and folded into w118;
    // a few lines later w154 is overwritten as a temporary.
    state.w154 = state.w116 & ~state.w154;

    state.w154 = state.w6 ^ state.w154;

    state.w118 = state.w154 ^ state.w118;

    state.w50 = state.w50 & ~state.w116;

    state.w50 = state.w51 ^ state.w50;

    // w18 was first folded near the start. Steps above this line read that value, and every step
    // below, including the w39 lines, reads the value written here.
    state.w18 = state.w50 ^ state.w18;

    state.w50 = state.w116 | state.w94;

    state.w132 = state.w50 ^ state.w132;

    state.w154 = state.w105 & ~state.w132;

    state.w154 = state.w127 ^ state.w154;

    state.w154 = state.w131 & ~state.w154;

    state.w132 = state.w105 | state.w132;

    state.w6 = state.w105 & ~state.w50;

    state.w6 = state.w123 ^ state.w6;

    state.w6 = state.w131 & state.w6;

    state.w123 = state.w100 & state.w116;

    state.w30 = state.w116 & ~state.w30;

    state.w30 = state.w51 ^ state.w30;

    // w133 takes in w30. The following masks combine it with w102 and with w2, and that w2 is the
    // word already updated by its own fold further up.
    state.w133 = state.w30 ^ state.w133;

    state.w30 = state.w102 & state.w133;

    state.w51 = state.w2 ^ state.w133;

    state.w58 = state.w2 & state.w133;

    state.w31 = state.w2 & ~state.w133;

    state.w8 = state.w133 | state.w31;

    state.w23 = state.w133 & ~state.w2;

    state.w77 = state.w133 | state.w2;

    state.w92 = state.w100 & ~state.w116;

    state.w92 = state.w116 ^ state.w92;

    state.w17 = state.w92 & ~state.w105;

    // w134 takes in a value built from w52, which earlier took in a combination of w4, w42 and w43
    // and was widened by w12.
    state.w52 = state.w116 & state.w52;

    state.w52 = state.w32 ^ state.w52;

    state.w134 = state.w52 ^ state.w134;

    state.w135 = state.w116 ^ state.w135;

    state.w107 = state.w135 ^ state.w107;

    state.w1 = state.w135 ^ state.w1;

    state.w1 = state.w131 & state.w1;

    state.w1 = state.w107 ^ state.w1;

    state.w107 = state.w116 & ~state.w94;

    state.w109 = state.w107 ^ state.w109;

    state.w113 = state.w109 ^ state.w113;

    state.w106 = state.w113 ^ state.w106;

    state.w136 = state.w107 ^ state.w136;

    state.w136 = state.w136 & ~state.w105;

    state.w136 = state.w114 ^ state.w136;

    state.w136 = state.w131 & state.w136;

    state.w136 = state.w117 ^ state.w136;

    state.w136 = state.w45 | state.w136;

    state.w123 = state.w107 ^ state.w123;

    state.w123 = state.w131 & ~state.w123;

    state.w123 = state.w119 ^ state.w123;

    state.w136 = state.w123 ^ state.w136;

    // w137 takes in the w136 result. Within this method it is read again only once, as a mask for
    // w67.
    state.w137 = state.w136 ^ state.w137;

    state.w136 = state.w100 & state.w107;

    state.w136 = state.w107 ^ state.w136;

    state.w136 = state.w136 & ~state.w105;

    state.w136 = state.w50 ^ state.w136;

    state.w154 = state.w136 ^ state.w154;

    state.w154 = state.w154 & ~state.w45;

    state.w154 = state.w106 ^ state.w154;

    // This is a fold into w154 that also XORs in w130 as it stands here. w130 is overwritten
    // further down, so this line and the w129 & ~w130 step must stay above that overwrite.
    state.w154 = state.w154 ^ state.w130;

    state.w112 = state.w107 ^ state.w112;

    state.w17 = state.w112 ^ state.w17;

    state.w6 = state.w17 ^ state.w6;

    state.w107 = state.w94 | state.w107;

    state.w17 = state.w107 ^ state.w100;

    state.w17 = state.w17 & ~state.w105;

    state.w17 = state.w92 ^ state.w17;

    state.w17 = state.w131 & ~state.w17;

    state.w17 = state.w126 ^ state.w17;

    state.w17 = state.w45 | state.w17;

    state.w17 = state.w1 ^ state.w17;

    // w39 takes in w17. Right after, (w18 | w39) ^ w39 reduces to w18 & ~w39; with w18 = 1100 and
    // w39 = 1010 it gives 1110 ^ 1010 = 0100. The next lines give w1, w92 and w106 the same value,
    // w39 & ~w18.
    state.w39 = state.w17 ^ state.w39;

    state.w17 = state.w18 | state.w39;

    state.w17 = state.w39 ^ state.w17;

    state.w1 = state.w39 & ~state.w18;

    state.w126 = state.w39 & ~state.w91;

    state.w92 = state.w39 & ~state.w18;

    state.w112 = state.w18 | state.w39;

    state.w106 = state.w39 & ~state.w18;

    state.w107 = state.w100 & state.w107;

    state.w107 = state.w50 ^ state.w107;

    state.w132 = state.w107 ^ state.w132;

    state.w132 = state.w131 & state.w132;

    state.w107 = state.w105 | state.w107;

    state.w107 = state.w127 ^ state.w107;

    state.w132 = state.w107 ^ state.w132;

    state.w132 = state.w132 & ~state.w45;

    state.w132 = state.w6 ^ state.w132;

    // w13 was read as a mask at the start with its entry value. It now takes in w132, and the new
    // value masks several words built around w9 and w66.
    state.w13 = state.w132 ^ state.w13;

    state.w129 = state.w129 & ~state.w130;

    state.w129 = state.w124 ^ state.w129;

    // w138 takes in w129 and is split by w79, w7, w83, w16 and w87. Fields such as w82, w81, w80,
    // w85 and w10 feed in with their current contents, which were set earlier in this method, not
    // their entry values.
    state.w138 = state.w129 ^ state.w138;

    state.w129 = state.w79 ^ state.w138;

    state.w129 = state.w129 & ~state.w87;

    state.w124 = state.w138 & state.w83;

    state.w124 = state.w124 & ~state.w87;

    state.w132 = state.w138 & state.w85;

    state.w132 = state.w16 ^ state.w132;

    state.w132 = state.w132 & ~state.w87;

    state.w6 = state.w138 & state.w16;

    state.w6 = state.w16 ^ state.w6;

    state.w107 = state.w138 & ~state.w79;

    state.w107 = state.w107 & state.w87;

    state.w127 = state.w138 & ~state.w7;

    state.w82 = state.w127 ^ state.w82;

    state.w82 = state.w93 & state.w82;

    state.w127 = state.w138 & ~state.w7;

    state.w127 = state.w10 ^ state.w127;

    state.w132 = state.w127 ^ state.w132;

    state.w82 = state.w132 ^ state.w82;

    state.w82 = state.w82 | state.w99;

    state.w132 = state.w80 ^ state.w138;

    state.w132 = state.w132 ^ state.w87;

    state.w127 = state.w138 & ~state.w79;

    state.w127 = state.w79 ^ state.w127;

    state.w50 = state.w127 & ~state.w87;

    state.w50 = state.w16 ^ state.w50;

    state.w127 = state.w87 | state.w127;

    state.w127 = state.w138 ^ state.w127;

    state.w127 = state.w93 & state.w127;

    state.w127 = state.w50 ^ state.w127;

    state.w82 = state.w127 ^ state.w82;

    // w9 takes in w82. w82, w127 and w136 all receive w9 & ~w84, and only w136 is changed at once;
    // it becomes w9 & w84, since a ^ (a & ~b) equals a & b.
    state.w9 = state.w82 ^ state.w9;

    state.w82 = state.w9 & ~state.w84;

    state.w127 = state.w9 & ~state.w84;

    state.w50 = state.w31 & state.w9;

    state.w50 = state.w13 | state.w50;

    state.w136 = state.w9 & ~state.w84;

    state.w136 = state.w9 ^ state.w136;

    state.w123 = state.w51 & ~state.w9;

    state.w119 = state.w9 & ~state.w23;

    state.w119 = state.w119 & ~state.w13;

    state.w117 = state.w138 & ~state.w79;

    state.w117 = state.w83 ^ state.w117;

    state.w81 = state.w117 ^ state.w81;

    state.w81 = state.w93 & state.w81;

    state.w117 = state.w138 & state.w83;

    state.w117 = state.w16 ^ state.w117;

    state.w114 = state.w138 & state.w7;

    state.w107 = state.w114 ^ state.w107;

    state.w107 = state.w93 & state.w107;

    state.w107 = state.w124 ^ state.w107;

    state.w107 = state.w99 | state.w107;

    state.w114 = state.w87 | state.w114;

    state.w114 = state.w6 ^ state.w114;

    state.w81 = state.w114 ^ state.w81;

    state.w80 = state.w138 & state.w80;

    state.w80 = state.w79 ^ state.w80;

    state.w5 = state.w80 ^ state.w5;

    state.w5 = state.w93 & ~state.w5;

    state.w85 = state.w85 ^ state.w138;

    state.w80 = state.w138 & ~state.w83;

    state.w80 = state.w49 ^ state.w80;

    state.w80 = state.w87 & ~state.w80;

    state.w80 = state.w117 ^ state.w80;

    state.w29 = state.w80 ^ state.w29;

    state.w107 = state.w29 ^ state.w107;

    // w121 takes in w107, and the next line masks the w118 that was already folded above. The
    // block then combines w121 with w133 and w102.
    state.w121 = state.w107 ^ state.w121;

    state.w107 = state.w118 & state.w121;

    state.w29 = state.w121 & state.w133;

    state.w80 = state.w102 & state.w29;

    state.w30 = state.w29 ^ state.w30;

    // w49 = w121 & ~w133, so w114 = w121 & ~w49 reduces to w121 & w133. Later, w44 = (w133 &
    // ~w121) | w121 reduces to w133 | w121.
    state.w49 = state.w121 & ~state.w133;

    state.w114 = state.w121 & ~state.w49;

    state.w6 = state.w102 & ~state.w114;

    state.w124 = state.w102 & ~state.w49;

    state.w113 = state.w102 & state.w49;

    state.w109 = state.w102 & state.w49;

    state.w135 = state.w102 & state.w49;

    state.w135 = state.w133 ^ state.w135;

    state.w80 = state.w49 ^ state.w80;

    state.w52 = state.w102 & state.w49;

    state.w49 = state.w102 & ~state.w49;

    state.w49 = state.w133 ^ state.w49;

    state.w32 = state.w102 & ~state.w121;

    state.w32 = state.w121 ^ state.w32;

    state.w98 = state.w133 ^ state.w121;

    state.w124 = state.w98 ^ state.w124;

    state.w89 = state.w102 & ~state.w98;

    state.w89 = state.w29 ^ state.w89;

    state.w29 = state.w102 & state.w98;

    state.w29 = state.w114 ^ state.w29;

    state.w114 = state.w133 | state.w121;

    state.w52 = state.w114 ^ state.w52;

    state.w6 = state.w114 ^ state.w6;

    state.w14 = state.w102 & ~state.w121;

    state.w14 = state.w98 ^ state.w14;

    state.w72 = state.w102 & ~state.w121;

    state.w72 = state.w114 ^ state.w72;

    state.w114 = state.w133 & ~state.w121;

    state.w35 = state.w102 & state.w114;

    state.w109 = state.w114 ^ state.w109;

    state.w44 = state.w114 | state.w121;

    state.w63 = state.w102 & state.w44;

    state.w63 = state.w98 ^ state.w63;

    state.w64 = state.w102 & state.w44;

    state.w64 = state.w133 ^ state.w64;

    state.w140 = state.w138 & ~state.w10;

    state.w140 = state.w16 ^ state.w140;

    state.w140 = state.w87 | state.w140;

    state.w140 = state.w117 ^ state.w140;

    state.w5 = state.w140 ^ state.w5;

    state.w5 = state.w5 & ~state.w99;

    state.w5 = state.w81 ^ state.w5;

    // w139 takes in w5. w104 ^ (w139 & ~w104) then equals w104 | w139, and w140 and w117 hold the
    // XOR and the AND of the same pair.
    state.w139 = state.w5 ^ state.w139;

    state.w5 = state.w139 & ~state.w104;

    state.w5 = state.w104 ^ state.w5;

    state.w81 = state.w139 & ~state.w104;

    state.w140 = state.w104 ^ state.w139;

    state.w117 = state.w139 & state.w104;

    state.w10 = state.w138 & ~state.w10;

    state.w10 = state.w83 ^ state.w10;

    state.w129 = state.w10 ^ state.w129;

    state.w10 = state.w93 & ~state.w129;

    state.w10 = state.w132 ^ state.w10;

    state.w129 = state.w93 & state.w129;

    state.w132 = state.w7 ^ state.w138;

    state.w132 = state.w132 & ~state.w87;

    state.w132 = state.w85 ^ state.w132;

    state.w129 = state.w132 ^ state.w129;

    state.w129 = state.w129 & ~state.w99;

    state.w129 = state.w10 ^ state.w129;

    // w78 takes in w129, and the block combines w78, w39 and w18 into w106, w85, w83, w141, w143,
    // w144, w145 and w129. Here (w39 | w78) & ~w39 reduces to w78 & ~w39, the same value w129
    // receives a few lines later.
    state.w78 = state.w129 ^ state.w78;

    state.w129 = state.w39 | state.w78;

    state.w106 = state.w129 ^ state.w106;

    state.w10 = state.w129 & ~state.w39;

    state.w10 = state.w18 | state.w10;

    state.w132 = state.w78 & state.w39;

    state.w85 = state.w18 | state.w132;

    state.w85 = state.w129 ^ state.w85;

    state.w83 = state.w18 | state.w132;

    state.w16 = state.w39 & ~state.w132;

    state.w141 = state.w16 ^ state.w18;

    state.w92 = state.w78 ^ state.w92;

    state.w142 = state.w78 ^ state.w39;

    state.w143 = state.w18 | state.w142;

    state.w143 = state.w132 ^ state.w143;

    state.w144 = state.w142 & ~state.w18;

    state.w144 = state.w129 ^ state.w144;

    state.w129 = state.w78 & ~state.w39;

    state.w83 = state.w129 ^ state.w83;

    state.w145 = state.w129 & ~state.w18;

    state.w145 = state.w39 ^ state.w145;

    state.w146 = state.w129 & ~state.w18;

    state.w129 = state.w129 & ~state.w18;

    state.w129 = state.w142 ^ state.w129;

    // w147 is read with its entry value and rebuilt here. The w130 update further down uses this
    // rebuilt w147 before w147 is reused as a temporary with w27 and w91.
    state.w147 = state.w125 ^ state.w147;

    state.w147 = state.w103 | state.w147;

    state.w147 = state.w115 ^ state.w147;

    state.w115 = state.w130 & ~state.w147;

    state.w115 = state.w128 ^ state.w115;

    // w148 takes in w115 and then selects lanes of earlier temporaries such as w67, w68, w69, w36,
    // w47, w71, w61 and w46, either as an OR or as an and-not mask.
    state.w148 = state.w115 ^ state.w148;

    state.w67 = state.w148 | state.w67;

    state.w67 = state.w37 ^ state.w67;

    state.w67 = state.w4 | state.w67;

    state.w68 = state.w148 | state.w68;

    state.w68 = state.w73 ^ state.w68;

    state.w69 = state.w148 | state.w69;

    state.w69 = state.w38 ^ state.w69;

    state.w69 = state.w69 & ~state.w4;

    state.w36 = state.w36 & ~state.w148;

    state.w36 = state.w65 ^ state.w36;

    state.w47 = state.w148 | state.w47;

    state.w47 = state.w70 ^ state.w47;

    state.w47 = state.w4 | state.w47;

    state.w47 = state.w36 ^ state.w47;

    // w40 was read as a mask by several earlier blocks, and nothing above writes it, so those
    // reads saw its entry value.
    state.w40 = state.w47 ^ state.w40;

    state.w47 = state.w40 | state.w18;

    state.w36 = state.w112 & ~state.w40;

    state.w71 = state.w148 | state.w71;

    state.w71 = state.w25 ^ state.w71;

    state.w67 = state.w71 ^ state.w67;

    // w19 takes in w67. The next lines cut the updated w21 by the new w19: w71, w25, w38, w73 and
    // w37 all get w21 & ~w19, while w70 and w65 get w21 & w19.
    state.w19 = state.w67 ^ state.w19;

    state.w67 = state.w104 & ~state.w19;

    state.w67 = state.w137 & ~state.w67;

    state.w71 = state.w21 & ~state.w19;

    state.w25 = state.w21 & ~state.w19;

    state.w70 = state.w21 & state.w19;

    state.w65 = state.w21 & state.w19;

    state.w65 = state.w18 & ~state.w65;

    state.w38 = state.w21 & ~state.w19;

    state.w81 = state.w19 & state.w81;

    state.w140 = state.w140 & ~state.w19;

    state.w73 = state.w21 & ~state.w19;

    state.w73 = state.w73 & state.w18;

    state.w37 = state.w21 & ~state.w19;

    state.w61 = state.w61 & ~state.w148;

    state.w61 = state.w34 ^ state.w61;

    state.w61 = state.w4 | state.w61;

    state.w61 = state.w68 ^ state.w61;

    // w120 takes in w61. Its earlier uses as a mask in the w118 block therefore saw its entry
    // value.
    state.w120 = state.w61 ^ state.w120;

    state.w46 = state.w46 & ~state.w148;

    state.w46 = state.w53 ^ state.w46;

    state.w69 = state.w46 ^ state.w69;

    // w66 was read once, at the very start, with its entry value. It now takes in w69 and is
    // combined with the updated w2, w9 and w133 and with temporaries such as w23 and w8.
    state.w66 = state.w69 ^ state.w66;

    state.w69 = state.w66 & state.w23;

    state.w69 = state.w69 & ~state.w9;

    state.w46 = state.w23 ^ state.w66;

    state.w46 = state.w9 | state.w46;

    state.w53 = state.w66 & state.w2;

    state.w53 = state.w58 ^ state.w53;

    state.w58 = state.w53 & ~state.w9;

    state.w61 = state.w66 & state.w8;

    state.w61 = state.w9 | state.w61;

    state.w68 = state.w66 & ~state.w77;

    state.w68 = state.w51 ^ state.w68;

    state.w123 = state.w68 ^ state.w123;

    state.w123 = state.w123 & ~state.w13;

    state.w123 = state.w69 ^ state.w123;

    state.w69 = state.w66 & ~state.w2;

    state.w69 = state.w51 ^ state.w69;

    state.w61 = state.w69 ^ state.w61;

    state.w69 = state.w66 & state.w2;

    state.w69 = state.w2 ^ state.w69;

    state.w69 = state.w9 | state.w69;

    state.w31 = state.w66 & state.w31;

    state.w46 = state.w31 ^ state.w46;

    state.w46 = state.w46 | state.w13;

    state.w31 = state.w66 & state.w2;

    state.w31 = state.w23 ^ state.w31;

    state.w31 = state.w31 & ~state.w9;

    state.w31 = state.w53 ^ state.w31;

    state.w31 = state.w31 & ~state.w13;

    state.w31 = state.w61 ^ state.w31;

    state.w61 = state.w9 | state.w66;

    state.w61 = state.w13 & state.w61;

    state.w53 = state.w66 & ~state.w51;

    state.w53 = state.w2 ^ state.w53;

    state.w34 = state.w9 | state.w53;

    state.w115 = state.w66 & ~state.w2;

    state.w115 = state.w9 | state.w115;

    state.w115 = state.w53 ^ state.w115;

    state.w77 = state.w66 & ~state.w77;

    state.w77 = state.w23 ^ state.w77;

    state.w53 = state.w66 & state.w23;

    state.w53 = state.w133 ^ state.w53;

    state.w53 = state.w9 | state.w53;

    state.w53 = state.w68 ^ state.w53;

    state.w119 = state.w53 ^ state.w119;

    state.w53 = state.w66 & ~state.w133;

    state.w53 = state.w51 ^ state.w53;

    state.w69 = state.w53 ^ state.w69;

    state.w61 = state.w69 ^ state.w61;

    state.w69 = state.w13 | state.w69;

    state.w69 = state.w115 ^ state.w69;

    state.w58 = state.w53 ^ state.w58;

    state.w58 = state.w58 | state.w13;

    state.w58 = state.w77 ^ state.w58;

    state.w77 = state.w66 & ~state.w23;

    state.w77 = state.w2 ^ state.w77;

    state.w77 = state.w77 & ~state.w9;

    state.w46 = state.w77 ^ state.w46;

    state.w8 = state.w66 & state.w8;

    state.w8 = state.w23 ^ state.w8;

    state.w34 = state.w8 ^ state.w34;

    state.w50 = state.w34 ^ state.w50;

    // w130 is overwritten here, using its old value as the mask. The fold into w154 and the w129 &
    // ~w130 step above depend on the value it had before this line.
    state.w130 = state.w147 & ~state.w130;

    state.w130 = state.w128 ^ state.w130;

    // w149 takes in w130 and drives the final block, which builds its results from w149, w150,
    // w111, w60 and w62.
    state.w149 = state.w130 ^ state.w149;

    state.w55 = state.w149 | state.w55;

    state.w55 = state.w96 ^ state.w55;

    state.w55 = state.w55 & state.w15;

    state.w54 = state.w54 & ~state.w149;

    state.w54 = state.w26 ^ state.w54;

    state.w74 = state.w149 | state.w74;

    state.w74 = state.w22 ^ state.w74;

    // w22 = w150 & ~w149, so w26 = w150 & ~w22 reduces to w150 & w149; with w150 = 1100 and w149 =
    // 1010, w22 = 0100 and w26 = 1000.
    state.w22 = state.w150 & ~state.w149;

    state.w26 = state.w150 & ~state.w22;

    state.w96 = state.w62 | state.w26;

    // Both this line and the next compute w111 | w26. The second overwrites w26, so it must follow
    // the write to w130.
    state.w130 = state.w111 | state.w26;

    state.w26 = state.w111 | state.w26;

    state.w26 = state.w60 & state.w26;

    state.w128 = state.w22 & ~state.w111;

    state.w128 = state.w22 ^ state.w128;

    state.w128 = state.w60 & state.w128;

    state.w57 = state.w57 & ~state.w149;

    state.w57 = state.w11 ^ state.w57;

    state.w55 = state.w57 ^ state.w55;

    // w27 was read as a mask in earlier blocks with its entry value and is folded only here. After
    // this, (w27 | w91) ^ w91 reduces to w27 & ~w91.
    state.w27 = state.w55 ^ state.w27;

    state.w55 = state.w27 | state.w91;

    state.w55 = state.w91 ^ state.w55;

    // w57 and w55 both receive w55 & w39. The second write replaces the operand, so w57 must be
    // computed first.
    state.w57 = state.w55 & state.w39;

    state.w55 = state.w55 & state.w39;

    state.w11 = state.w39 & ~state.w27;

    state.w11 = state.w90 & ~state.w11;

    state.w147 = state.w27 | state.w91;

    state.w34 = state.w147 & ~state.w39;

    state.w147 = state.w39 | state.w147;

    state.w8 = state.w149 ^ state.w111;

    state.w8 = state.w60 & state.w8;

    state.w23 = state.w149 & ~state.w111;

    state.w23 = state.w150 ^ state.w23;

    state.w23 = state.w60 & ~state.w23;

    state.w23 = state.w150 ^ state.w23;

    state.w23 = state.w62 | state.w23;

    state.w23 = state.w128 ^ state.w23;

    state.w23 = state.w23 & ~state.w76;

    state.w33 = state.w149 | state.w33;

    state.w33 = state.w28 ^ state.w33;

    state.w33 = state.w15 & ~state.w33;

    state.w33 = state.w54 ^ state.w33;

    // w151 takes in w33 and then acts as the selector for the folds into w100, w7 and w4, and for
    // the new w58.
    state.w151 = state.w33 ^ state.w151;

    state.w46 = state.w46 & ~state.w151;

    state.w46 = state.w61 ^ state.w46;

    state.w100 = state.w46 ^ state.w100;

    state.w119 = state.w119 & ~state.w151;

    state.w119 = state.w50 ^ state.w119;

    // w7 was already folded once near the start, so it ends with two folds. w100 and w4 are folded
    // only here, after being read with their entry values above.
    state.w7 = state.w119 ^ state.w7;

    state.w119 = state.w9 & ~state.w151;

    state.w123 = state.w151 | state.w123;

    state.w123 = state.w31 ^ state.w123;

    state.w4 = state.w123 ^ state.w4;

    state.w58 = state.w151 | state.w58;

    state.w58 = state.w69 ^ state.w58;

    // w58 is not updated from its entry value, which was used up at the w12 step. It ends as a
    // fresh combination of w151 and temporaries XORed with w15.
    state.w58 = state.w58 ^ state.w15;

    state.w136 = state.w136 & ~state.w151;

    state.w56 = state.w149 | state.w56;

    state.w56 = state.w88 ^ state.w56;

    state.w56 = state.w56 & state.w15;

    // w152 takes in w149 ^ w150. w69 and the final w152 are then derived from it with w60.
    state.w88 = state.w149 ^ state.w150;

    state.w152 = state.w88 ^ state.w152;

    state.w69 = state.w152 ^ state.w60;

    state.w152 = state.w60 | state.w152;

    state.w123 = state.w149 & ~state.w150;

    state.w31 = state.w123 ^ state.w111;

    state.w31 = state.w31 ^ state.w60;

    // w153 takes in w149 & ~w150, the same mask w50 and w46 narrow by w111 just below.
    state.w153 = state.w123 ^ state.w153;

    state.w26 = state.w153 ^ state.w26;

    state.w26 = state.w26 & ~state.w62;

    state.w50 = state.w123 & ~state.w111;

    state.w46 = state.w123 & ~state.w111;

    state.w46 = state.w22 ^ state.w46;

    state.w130 = state.w123 ^ state.w130;

    state.w61 = state.w60 & ~state.w130;

    state.w61 = state.w46 ^ state.w61;

    state.w26 = state.w61 ^ state.w26;

    state.w130 = state.w60 & state.w130;

    // The steps from here to the end write w61, w8, w46 and w33, and earlier ones wrote w26, w23,
    // w31 and w130. None of these is read again inside transform, so they are the values these
    // fields hold when it returns.
    state.w61 = state.w149 & ~state.w111;

    state.w61 = state.w22 ^ state.w61;

    state.w8 = state.w61 ^ state.w8;

    state.w8 = state.w8 & ~state.w62;

    state.w61 = state.w149 & ~state.w111;

    state.w61 = state.w60 & ~state.w61;

    state.w46 = state.w111 | state.w149;

    state.w46 = state.w22 ^ state.w46;

    state.w33 = state.w46 | state.w60;
  }
}
