/*
 * Holds the working state shared by several round circuits as three banks of long fields, named w,
 * x and slice, with no methods, so each round reads and assigns them directly. A round works in
 * place on the instance it was constructed with, so two rounds built on one instance see each
 * other's writes, and the order of their transform calls decides the result. Nothing outside this
 * package can reach the fields except by reflection, which RoundCircuitsTest uses to seed and fold
 * them.
 */
package app.crypto.bitslice;

/**
 * The words that BitsliceRound, BitsliceRound2, BitsliceSbox, RoundFunction2 and RoundMixer
 * read and rewrite in place; each bit position across the words is one lane of a circuit.
 */
final class CipherState {
    /**
     * Fields are plain longs with no reset, so a state reused for a second run still holds the
     * first run's values; a new instance is needed for a fresh start.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20;
    long w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    long w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58;
    long w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77;
    long w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96;
    long w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111;
    long w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126;
    long w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141;
    long w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156;
    long w157, w158, w159, w160, w161, w162, w163, w164;
    /**
     * The x bank sits in the same object as the w bank, so a round that writes both keeps them
     * together, with no arrays or copies between them.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x20;
    long x21, x22, x23, x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39;
    long x40, x41, x42, x43, x44, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58;
    long x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77;
    long x78, x79, x80, x81, x82, x83, x84, x85, x86, x87, x88, x89, x90, x91, x92, x93, x94, x95, x96;
    long x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x109, x110, x111;
    long x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x123, x124, x125, x126;
    long x127, x128, x129, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141;
    long x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152, x153;
    /**
     * RoundCircuitsTest folds every declared field of this class, so adding, removing or renaming
     * any field in any bank changes all five expected values that use CipherState.
     */
    long slice0, slice1, slice2, slice3, slice4, slice6, slice7, slice8, slice9, slice10;
    long slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19;
    long slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice29, slice30;
    long slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39;
    long slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48;
    long slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58;
    long slice59, slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67;
    long slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75, slice76;
    long slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice85, slice86;
    long slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    long slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103;
    long slice104, slice105, slice106, slice107, slice108, slice109, slice110, slice111;
    long slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
    long slice120, slice121, slice122, slice124, slice125, slice126, slice127, slice128;
    long slice129, slice130, slice131, slice132, slice133, slice134, slice136, slice137;
    long slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145;
    long slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153;
    long slice154, slice155, slice156, slice157, slice158, slice159, slice160, slice161;
    long slice162, slice163, slice164, slice165, slice166, slice167, slice168, slice169;
    long slice170, slice171, slice172, slice173, slice174, slice175, slice176, slice177;
    long slice178, slice179, slice180, slice181, slice182, slice183, slice184, slice185;
    long slice186, slice187, slice188;
}
