/*
 * Runs a fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the integer fields of
 * one state object and updates them in place. Because only bitwise operators are used, each bit
 * position of those fields is transformed on its own, with no carries between bits. The class is
 * linked to its data only through the state reference it captures when built. Scratch values and
 * long-lived fields share the same field names, and many fields are overwritten partway through
 * and reused for unrelated values, so the order of statements is part of the result. Any field
 * read before its first write in a pass takes the value it held when the call began.
 */
package unnamed;

/**
 * Holds no data of its own beyond the captured reference, so every transform call reads and rewrites
 * that one state object, and each result depends on all earlier calls that changed it.
 */
final class BitslicedSboxTransform implements BlockTransform {
	/**
	 * Never reassigned after construction, though not final; every statement in transform
	 * dereferences it, so a null passed to the constructor surfaces as a NullPointerException only
	 * on the first transform call.
	 */
	private BitslicedState state;

	/**
	 * Stores the given reference itself, so updates made by transform are visible to every other
	 * holder of the same state object, and theirs to it.
	 */
	BitslicedSboxTransform(BitslicedState state){
		this.state = state;
	}
	
	// Runs one pass of the bitsliced boolean circuit over the shared state words; the arrays are not read.
	@Override
	public final void transform(byte[] in, byte[] out) {
		// Statements must stay in this order. Fields such as t160, t120 and t150 are read as
		// inputs and then overwritten a few steps later, so moving a read past its matching write
		// would give it a different value. t25 and t1 are never written here and keep their entry
		// values for the whole pass.
		state.t160 = state.t120 ^ state.t160;
		state.t160 = state.t160 ^ state.t25;
		state.t148 = state.t160 ^ state.t148;
		state.t121 = state.t25 & state.t121;
		state.t121 = state.t150 ^ state.t121;
		// t150 is overwritten only after its entry value has been folded into t121; from this
		// point it holds t1 ^ t55.
		state.t150 = state.t1 ^ state.t55;
		state.t160 = state.t150 ^ state.t39;
		state.t120 = state.t39 | state.t150;
		// An OR followed by an XOR with one of its operands leaves only the bits set in the other
		// operand, so t120 becomes t39 & ~t150. Per bit: t39=1, t150=0 gives 1|0=1, then 0^1=1;
		// t39=1, t150=1 gives 1, then 1^1=0.
		state.t120 = state.t150 ^ state.t120;
		state.t73 = state.t120 ^ state.t73;
		// The same OR is computed again because the previous copy was just used up and
		// overwritten; this new copy starts the chain that is folded into t145.
		state.t120 = state.t39 | state.t150;
		state.t120 = state.t120 & ~state.t63;
		state.t120 = state.t155 ^ state.t120;
		state.t145 = state.t120 ^ state.t145;
		state.t120 = state.t1 & ~state.t39;
		state.t120 = state.t55 ^ state.t120;
		state.t120 = state.t63 | state.t120;
		state.t120 = state.t138 ^ state.t120;
		state.t120 = state.t47 | state.t120;
		state.t120 = state.t73 ^ state.t120;
		// t73's previous chain has already been XORed into its own slot and then into t120, so the
		// field is free to hold a new chain, from t1 ^ t17 down to the value folded into t99.
		state.t73 = state.t1 ^ state.t17;
		state.t73 = state.t73 & state.t25;
		state.t73 = state.t147 ^ state.t73;
		state.t73 = state.t63 & ~state.t73;
		state.t73 = state.t121 ^ state.t73;
		// Accumulate pattern: a long-lived field absorbs a freshly computed word by XOR instead of
		// being replaced. The same shape recurs for t26, t58, t60, t10, t8, t30 and many others,
		// and each of these fields is then read as an input by the steps that follow.
		state.t99 = state.t73 ^ state.t99;
		state.t26 = state.t99 ^ state.t26;
		// t99 and t73 are reused at once for t26 & ~t42 and t42 | t26; the accumulated t99 is not
		// read again after t26 has absorbed it.
		state.t99 = state.t26 & ~state.t42;
		state.t73 = state.t42 | state.t26;
		// t147 = t55 & t1 is a shared subterm that feeds the t138, t135 and t91 chains below
		// before t147 itself is rewritten from it.
		state.t147 = state.t55 & state.t1;
		state.t138 = state.t147 & state.t63;
		state.t138 = state.t141 ^ state.t138;
		state.t138 = state.t138 & ~state.t47;
		state.t135 = state.t147 ^ state.t135;
		state.t70 = state.t135 ^ state.t70;
		state.t70 = state.t47 | state.t70;
		state.t135 = state.t147 & ~state.t39;
		state.t135 = state.t150 ^ state.t135;
		state.t135 = state.t63 | state.t135;
		state.t135 = state.t160 ^ state.t135;
		state.t85 = state.t135 ^ state.t85;
		state.t85 = state.t85 | state.t31;
		state.t85 = state.t72 ^ state.t85;
		state.t58 = state.t85 ^ state.t58;
		state.t85 = state.t42 & ~state.t58;
		state.t72 = state.t26 & ~state.t58;
		state.t135 = state.t39 | state.t147;
		state.t135 = state.t91 ^ state.t135;
		state.t91 = state.t147 & ~state.t39;
		// Masking t147 with ~t39 and then XORing t147 back in leaves t147 & t39. For example,
		// t147=1 and t39=1 give 0 and then 1, while t147=1 and t39=0 give 1 and then 0.
		state.t91 = state.t147 ^ state.t91;
		state.t150 = state.t91 & ~state.t63;
		state.t150 = state.t89 ^ state.t150;
		state.t138 = state.t150 ^ state.t138;
		state.t138 = state.t138 | state.t31;
		state.t138 = state.t120 ^ state.t138;
		state.t60 = state.t138 ^ state.t60;
		// A block of products over t6, t38, t60 and t14 starts here. t138 and t120 are recycled
		// because their previous chains were just folded into t60.
		state.t138 = state.t6 & state.t60;
		state.t120 = state.t6 & ~state.t60;
		state.t120 = state.t120 & state.t14;
		state.t120 = state.t60 ^ state.t120;
		state.t111 = state.t60 ^ state.t111;
		state.t150 = state.t60 & ~state.t38;
		// t89 and t150 receive the same value, t6 & t60 & ~t38. Two copies are needed because t150
		// is reworked at once, while t89 is kept until it is ORed with t30.
		state.t89 = state.t6 & state.t150;
		state.t150 = state.t6 & state.t150;
		state.t150 = state.t60 ^ state.t150;
		state.t161 = state.t150 ^ state.t161;
		state.t150 = state.t150 & ~state.t14;
		state.t150 = state.t60 ^ state.t150;
		state.t141 = state.t38 & ~state.t60;
		state.t155 = state.t6 & state.t141;
		state.t155 = state.t141 ^ state.t155;
		state.t155 = state.t155 & ~state.t14;
		state.t141 = state.t6 & state.t141;
		state.t141 = state.t14 & ~state.t141;
		state.t141 = state.t111 ^ state.t141;
		// t111 is reused in this block first as t38 | t60 and then as t38 & t60. The dependent
		// values t106, t132, t97 and t108 are taken from each version before the next overwrite,
		// so these lines cannot be reordered.
		state.t111 = state.t38 | state.t60;
		state.t106 = state.t6 & ~state.t111;
		state.t138 = state.t111 ^ state.t138;
		state.t138 = state.t14 & ~state.t138;
		state.t132 = state.t111 & ~state.t60;
		state.t132 = state.t6 & ~state.t132;
		state.t132 = state.t111 ^ state.t132;
		state.t111 = state.t38 & state.t60;
		state.t97 = state.t111 ^ state.t6;
		state.t97 = state.t14 | state.t97;
		state.t108 = state.t60 & ~state.t111;
		state.t110 = state.t6 & ~state.t108;
		state.t66 = state.t110 & state.t14;
		state.t110 = state.t14 | state.t110;
		state.t110 = state.t159 ^ state.t110;
		state.t108 = state.t6 & ~state.t108;
		state.t108 = state.t111 ^ state.t108;
		state.t97 = state.t108 ^ state.t97;
		state.t92 = state.t111 ^ state.t92;
		state.t92 = state.t14 & state.t92;
		state.t92 = state.t159 ^ state.t92;
		// t159 is rebuilt as t38 ^ t60 and later extended by XOR with t6 into the three-way parity
		// t38 ^ t60 ^ t6.
		state.t159 = state.t38 ^ state.t60;
		state.t136 = state.t6 & ~state.t159;
		state.t136 = state.t111 ^ state.t136;
		state.t138 = state.t136 ^ state.t138;
		state.t159 = state.t159 ^ state.t6;
		state.t66 = state.t159 ^ state.t66;
		state.t157 = state.t91 ^ state.t157;
		state.t157 = state.t47 | state.t157;
		state.t157 = state.t109 ^ state.t157;
		state.t157 = state.t157 & ~state.t31;
		state.t157 = state.t145 ^ state.t157;
		state.t10 = state.t157 ^ state.t10;
		// This reads the old t147, which is t55 & t1, so the result is t55 & ~t1. For example,
		// t55=1 and t1=0 give 1, while t1=1 gives 0.
		state.t147 = state.t55 & ~state.t147;
		state.t147 = state.t39 | state.t147;
		state.t147 = state.t154 ^ state.t147;
		state.t154 = state.t63 & ~state.t147;
		state.t154 = state.t160 ^ state.t154;
		state.t64 = state.t154 ^ state.t64;
		state.t147 = state.t147 & ~state.t63;
		state.t147 = state.t135 ^ state.t147;
		state.t70 = state.t147 ^ state.t70;
		state.t70 = state.t70 & ~state.t31;
		state.t70 = state.t64 ^ state.t70;
		state.t8 = state.t70 ^ state.t8;
		// Several fields receive the same product of t8 and t32: t64, t154 and t157 get t8 & t32,
		// and t70, t160 and t145 get t8 & ~t32. Each copy is later changed along a different path.
		state.t70 = state.t8 & ~state.t32;
		state.t64 = state.t8 & state.t32;
		state.t147 = state.t64 & ~state.t24;
		state.t135 = state.t64 & ~state.t24;
		state.t154 = state.t8 & state.t32;
		state.t160 = state.t8 & ~state.t32;
		// t32 ^ (t8 & ~t32) equals t8 | t32, because the two operands never share a set bit. t8=1,
		// t32=0 gives 1; t8=0, t32=1 gives 1; both 0 gives 0.
		state.t160 = state.t32 ^ state.t160;
		state.t157 = state.t8 & state.t32;
		state.t145 = state.t8 & ~state.t32;
		// t9 still holds its entry value here. It is overwritten much later by accumulation, so
		// this read must come before that write.
		state.t109 = state.t9 & ~state.t1;
		state.t126 = state.t109 ^ state.t126;
		state.t126 = state.t126 & ~state.t63;
		state.t126 = state.t121 ^ state.t126;
		state.t151 = state.t126 ^ state.t151;
		state.t30 = state.t151 ^ state.t30;
		state.t89 = state.t30 | state.t89;
		state.t89 = state.t120 ^ state.t89;
		state.t132 = state.t30 | state.t132;
		state.t132 = state.t108 ^ state.t132;
		state.t155 = state.t30 | state.t155;
		state.t155 = state.t97 ^ state.t155;
		state.t143 = state.t30 ^ state.t143;
		// Block over t0, t30 and t54: t97 = t0 | t30 and t108 = t97 & ~t30, which reduces to t0 &
		// ~t30. Many products with t54 are derived from these.
		state.t97 = state.t0 | state.t30;
		state.t108 = state.t97 & ~state.t30;
		state.t120 = state.t54 & ~state.t108;
		state.t120 = state.t0 ^ state.t120;
		state.t151 = state.t54 & ~state.t97;
		state.t151 = state.t97 ^ state.t151;
		state.t126 = state.t54 & ~state.t97;
		state.t121 = state.t0 & state.t30;
		state.t91 = state.t54 & state.t121;
		state.t91 = state.t0 ^ state.t91;
		state.t159 = state.t54 & state.t121;
		state.t136 = state.t54 & state.t121;
		state.t136 = state.t30 ^ state.t136;
		state.t81 = state.t0 & ~state.t30;
		state.t126 = state.t81 ^ state.t126;
		// t119, t87, t96, t163 and finally t81 itself all receive t54 & t81, where t81 is t0 &
		// ~t30. t81 is overwritten last so that the earlier copies see its unmasked value.
		state.t119 = state.t54 & state.t81;
		state.t77 = state.t81 ^ state.t54;
		state.t87 = state.t54 & state.t81;
		state.t87 = state.t30 ^ state.t87;
		state.t96 = state.t54 & state.t81;
		state.t163 = state.t54 & state.t81;
		state.t163 = state.t121 ^ state.t163;
		state.t81 = state.t54 & state.t81;
		state.t111 = state.t111 & ~state.t30;
		state.t111 = state.t106 ^ state.t111;
		state.t106 = state.t54 & state.t30;
		state.t106 = state.t121 ^ state.t106;
		state.t164 = state.t30 & ~state.t0;
		state.t119 = state.t164 ^ state.t119;
		state.t164 = state.t54 & state.t164;
		state.t138 = state.t30 | state.t138;
		state.t138 = state.t141 ^ state.t138;
		state.t141 = state.t54 & state.t30;
		state.t141 = state.t0 ^ state.t141;
		state.t161 = state.t161 & ~state.t30;
		state.t161 = state.t92 ^ state.t161;
		state.t110 = state.t110 & ~state.t30;
		state.t110 = state.t66 ^ state.t110;
		// t66 is recycled as t0 ^ t30. Both t92 and the next t66 take t54 & ~t66 before t66 is
		// rebuilt as t0 ^ (t54 & ~(t0 ^ t30)).
		state.t66 = state.t0 ^ state.t30;
		state.t92 = state.t54 & ~state.t66;
		state.t164 = state.t66 ^ state.t164;
		state.t96 = state.t66 ^ state.t96;
		state.t66 = state.t54 & ~state.t66;
		state.t66 = state.t0 ^ state.t66;
		state.t150 = state.t150 & ~state.t30;
		state.t150 = state.t83 ^ state.t150;
		state.t67 = state.t109 ^ state.t67;
		state.t122 = state.t67 ^ state.t122;
		state.t95 = state.t122 ^ state.t95;
		state.t95 = state.t33 & ~state.t95;
		state.t95 = state.t13 ^ state.t95;
		state.t40 = state.t95 ^ state.t40;
		state.t95 = state.t24 & ~state.t40;
		state.t13 = state.t24 & ~state.t40;
		state.t122 = state.t40 | state.t24;
		state.t67 = state.t40 | state.t24;
		// (t17 | t1) ^ t1 leaves t17 & ~t1. For example, t17=1 and t1=0 give 1, while t17=1 and
		// t1=1 give 1^1=0.
		state.t109 = state.t17 | state.t1;
		state.t109 = state.t1 ^ state.t109;
		state.t109 = state.t109 & state.t25;
		state.t109 = state.t156 ^ state.t109;
		state.t90 = state.t109 ^ state.t90;
		state.t90 = state.t33 & ~state.t90;
		state.t90 = state.t148 ^ state.t90;
		state.t12 = state.t90 ^ state.t12;
		// t104 is read before any write in this pass, so it contributes its entry value. The same
		// holds for t139, t80, t56 and t124 just below, and t37 folds the result into its own
		// entry value.
		state.t104 = state.t104 & ~state.t2;
		state.t104 = state.t139 ^ state.t104;
		state.t80 = state.t104 ^ state.t80;
		state.t80 = state.t56 | state.t80;
		state.t80 = state.t124 ^ state.t80;
		state.t37 = state.t80 ^ state.t37;
		// From here t37 acts as a selector. A series of fields is replaced by t37 & X or t37 & ~X
		// and then XORed with a partner: here t68, t75, t140, t78, t74, t125 and t84, and later
		// t115, t118, t107, t117, t127 and t93.
		state.t68 = state.t37 & state.t68;
		state.t68 = state.t18 ^ state.t68;
		state.t68 = state.t68 | state.t61;
		// Both this read of t75 and its own update below use t75's entry value, because nothing
		// writes t75 between them.
		state.t18 = state.t37 & state.t75;
		state.t18 = state.t65 ^ state.t18;
		state.t18 = state.t130 | state.t18;
		state.t140 = state.t37 & state.t140;
		state.t140 = state.t94 ^ state.t140;
		state.t78 = state.t37 & ~state.t78;
		state.t78 = state.t128 ^ state.t78;
		state.t74 = state.t37 & state.t74;
		state.t74 = state.t76 ^ state.t74;
		state.t74 = state.t74 | state.t61;
		state.t76 = state.t37 & ~state.t118;
		state.t76 = state.t79 ^ state.t76;
		state.t18 = state.t76 ^ state.t18;
		state.t75 = state.t37 & state.t75;
		state.t75 = state.t144 ^ state.t75;
		state.t75 = state.t130 | state.t75;
		state.t125 = state.t37 & state.t125;
		state.t125 = state.t71 ^ state.t125;
		state.t125 = state.t125 & ~state.t61;
		state.t84 = state.t37 & ~state.t84;
		state.t84 = state.t69 ^ state.t84;
		state.t68 = state.t84 ^ state.t68;
		state.t16 = state.t68 ^ state.t16;
		// Second block of products, now over t8, t16 and t32, with t24 and t0 as masks. t68 = t32
		// & t16 is the common product, read before t16 and t32 change again.
		state.t68 = state.t32 & state.t16;
		state.t157 = state.t68 ^ state.t157;
		state.t157 = state.t24 | state.t157;
		state.t84 = state.t32 & ~state.t68;
		state.t84 = state.t8 & ~state.t84;
		state.t84 = state.t68 ^ state.t84;
		state.t69 = state.t8 & state.t68;
		state.t71 = state.t8 & state.t16;
		state.t144 = state.t71 & ~state.t24;
		state.t144 = state.t160 ^ state.t144;
		state.t71 = state.t24 | state.t71;
		state.t76 = state.t32 & ~state.t16;
		// t76 becomes (t32 & ~t16) ^ t8 and is reused in both the t135 and t145 chains below.
		state.t76 = state.t76 ^ state.t8;
		state.t135 = state.t76 ^ state.t135;
		state.t135 = state.t135 & ~state.t0;
		state.t79 = state.t16 & ~state.t32;
		state.t128 = state.t8 & state.t79;
		state.t128 = state.t68 ^ state.t128;
		state.t128 = state.t24 | state.t128;
		state.t128 = state.t84 ^ state.t128;
		state.t154 = state.t79 ^ state.t154;
		state.t84 = state.t154 & ~state.t24;
		state.t84 = state.t70 ^ state.t84;
		state.t84 = state.t84 & ~state.t0;
		state.t84 = state.t144 ^ state.t84;
		state.t154 = state.t24 & ~state.t154;
		state.t154 = state.t70 ^ state.t154;
		state.t154 = state.t0 | state.t154;
		state.t144 = state.t79 & ~state.t0;
		state.t79 = state.t79 | state.t24;
		// t68 is recycled as t16 | t32, so the t94 taken from it next, t68 & ~t32, reduces to t16
		// & ~t32.
		state.t68 = state.t16 | state.t32;
		state.t94 = state.t68 ^ state.t8;
		state.t157 = state.t94 ^ state.t157;
		state.t94 = state.t68 & ~state.t32;
		state.t145 = state.t94 ^ state.t145;
		state.t65 = state.t145 | state.t24;
		state.t65 = state.t64 ^ state.t65;
		state.t65 = state.t65 & ~state.t0;
		state.t145 = state.t145 | state.t24;
		state.t145 = state.t76 ^ state.t145;
		state.t154 = state.t145 ^ state.t154;
		state.t145 = state.t8 & ~state.t68;
		state.t145 = state.t68 ^ state.t145;
		state.t145 = state.t24 & ~state.t145;
		state.t145 = state.t160 ^ state.t145;
		state.t144 = state.t145 ^ state.t144;
		// t145 holds t16 ^ t32 and is XORed into t71, t147 and t69. All three reads must happen
		// before t145 is next overwritten.
		state.t145 = state.t16 ^ state.t32;
		state.t160 = state.t8 & state.t145;
		state.t160 = state.t94 ^ state.t160;
		state.t79 = state.t160 ^ state.t79;
		state.t79 = state.t79 & ~state.t0;
		state.t79 = state.t128 ^ state.t79;
		state.t71 = state.t145 ^ state.t71;
		state.t135 = state.t71 ^ state.t135;
		state.t147 = state.t145 ^ state.t147;
		state.t147 = state.t0 | state.t147;
		state.t147 = state.t157 ^ state.t147;
		state.t69 = state.t145 ^ state.t69;
		state.t69 = state.t24 & state.t69;
		state.t69 = state.t70 ^ state.t69;
		state.t65 = state.t69 ^ state.t65;
		// These selector steps use t37 as updated by accumulation earlier in this pass, not its
		// entry value.
		state.t115 = state.t37 & state.t115;
		state.t115 = state.t131 ^ state.t115;
		state.t75 = state.t115 ^ state.t75;
		state.t118 = state.t37 & ~state.t118;
		state.t118 = state.t133 ^ state.t118;
		state.t118 = state.t118 | state.t130;
		state.t107 = state.t37 & ~state.t107;
		state.t107 = state.t114 ^ state.t107;
		state.t107 = state.t107 & ~state.t61;
		state.t107 = state.t78 ^ state.t107;
		// t22 is accumulated and then used as a mask for t111, t89, t132 and t161, each of which
		// is folded into a different long-lived field.
		state.t22 = state.t107 ^ state.t22;
		state.t111 = state.t22 & ~state.t111;
		state.t111 = state.t110 ^ state.t111;
		state.t29 = state.t111 ^ state.t29;
		state.t89 = state.t89 & state.t22;
		state.t89 = state.t150 ^ state.t89;
		state.t33 = state.t89 ^ state.t33;
		state.t132 = state.t22 & ~state.t132;
		state.t132 = state.t138 ^ state.t132;
		state.t51 = state.t132 ^ state.t51;
		state.t161 = state.t22 & ~state.t161;
		state.t161 = state.t155 ^ state.t161;
		state.t55 = state.t161 ^ state.t55;
		state.t117 = state.t37 & ~state.t117;
		state.t117 = state.t142 ^ state.t117;
		state.t118 = state.t117 ^ state.t118;
		state.t117 = state.t59 & state.t118;
		state.t117 = state.t75 ^ state.t117;
		// t62 is accumulated and then serves as the mask for most of the following steps, until
		// t52 is accumulated.
		state.t62 = state.t117 ^ state.t62;
		state.t117 = state.t163 & ~state.t62;
		state.t117 = state.t66 ^ state.t117;
		state.t117 = state.t38 & ~state.t117;
		state.t66 = state.t120 & ~state.t62;
		state.t66 = state.t136 ^ state.t66;
		state.t97 = state.t97 & ~state.t62;
		state.t97 = state.t91 ^ state.t97;
		state.t97 = state.t38 & ~state.t97;
		state.t87 = state.t87 & ~state.t62;
		state.t87 = state.t120 ^ state.t87;
		state.t91 = state.t62 & ~state.t119;
		state.t91 = state.t121 ^ state.t91;
		state.t151 = state.t151 & ~state.t62;
		state.t151 = state.t30 ^ state.t151;
		state.t97 = state.t151 ^ state.t97;
		state.t97 = state.t46 | state.t97;
		state.t151 = state.t120 & ~state.t62;
		state.t151 = state.t163 ^ state.t151;
		state.t151 = state.t38 & state.t151;
		state.t141 = state.t62 | state.t141;
		state.t141 = state.t77 ^ state.t141;
		state.t151 = state.t141 ^ state.t151;
		state.t97 = state.t151 ^ state.t97;
		state.t11 = state.t97 ^ state.t11;
		state.t65 = state.t65 & ~state.t62;
		state.t65 = state.t154 ^ state.t65;
		state.t31 = state.t65 ^ state.t31;
		// All two-input products of t31 and t55 are formed here: t97 and t77 both hold t31 & ~t55;
		// t141 (t55 & ~(t55 & t31)) and t142 both hold t55 & ~t31; t151 holds t31 & t55; t65 holds
		// t31 | t55; and t136 holds t31 ^ t55.
		state.t65 = state.t31 | state.t55;
		state.t97 = state.t65 & ~state.t55;
		state.t151 = state.t55 & state.t31;
		state.t141 = state.t55 & ~state.t151;
		state.t77 = state.t31 & ~state.t55;
		state.t136 = state.t31 ^ state.t55;
		state.t142 = state.t55 & ~state.t31;
		state.t96 = state.t96 & ~state.t62;
		state.t96 = state.t108 ^ state.t96;
		state.t108 = state.t62 | state.t164;
		state.t108 = state.t126 ^ state.t108;
		state.t108 = state.t38 & ~state.t108;
		state.t108 = state.t87 ^ state.t108;
		state.t84 = state.t62 | state.t84;
		state.t84 = state.t135 ^ state.t84;
		// Unlike its neighbours, this step XORs in t130 with no mask, so every set bit of t130
		// flips the matching bit of t84.
		state.t84 = state.t84 ^ state.t130;
		state.t135 = state.t62 & ~state.t0;
		state.t135 = state.t163 ^ state.t135;
		state.t135 = state.t38 & state.t135;
		state.t135 = state.t91 ^ state.t135;
		state.t135 = state.t46 | state.t135;
		state.t135 = state.t108 ^ state.t135;
		state.t9 = state.t135 ^ state.t9;
		state.t159 = state.t159 & ~state.t62;
		state.t159 = state.t81 ^ state.t159;
		state.t159 = state.t38 & ~state.t159;
		state.t159 = state.t66 ^ state.t159;
		state.t106 = state.t62 | state.t106;
		state.t106 = state.t119 ^ state.t106;
		state.t117 = state.t106 ^ state.t117;
		state.t79 = state.t62 & ~state.t79;
		state.t79 = state.t154 ^ state.t79;
		state.t27 = state.t79 ^ state.t27;
		state.t79 = state.t0 & ~state.t62;
		state.t79 = state.t143 ^ state.t79;
		state.t79 = state.t38 & ~state.t79;
		state.t144 = state.t144 & ~state.t62;
		state.t144 = state.t147 ^ state.t144;
		state.t41 = state.t144 ^ state.t41;
		// t144, t147, t154, t119 and t66 all receive t33 & t41, and t143 and t106 receive t33 &
		// ~t41. The copies are kept apart because each is later changed differently.
		state.t144 = state.t33 & state.t41;
		state.t147 = state.t33 & state.t41;
		state.t143 = state.t33 & ~state.t41;
		state.t154 = state.t33 & state.t41;
		state.t106 = state.t33 & ~state.t41;
		// (t33 & ~t41) ^ t41 equals t33 | t41. t33=0, t41=1 gives 0^1=1, and both 1 gives 0^1=1.
		state.t106 = state.t41 ^ state.t106;
		state.t119 = state.t33 & state.t41;
		state.t66 = state.t33 & state.t41;
		state.t120 = state.t62 | state.t120;
		state.t120 = state.t92 ^ state.t120;
		state.t79 = state.t120 ^ state.t79;
		state.t79 = state.t79 & ~state.t46;
		state.t79 = state.t159 ^ state.t79;
		state.t61 = state.t79 ^ state.t61;
		state.t79 = state.t61 ^ state.t31;
		state.t121 = state.t62 | state.t121;
		state.t121 = state.t164 ^ state.t121;
		state.t121 = state.t38 & ~state.t121;
		state.t121 = state.t96 ^ state.t121;
		state.t121 = state.t46 | state.t121;
		state.t121 = state.t117 ^ state.t121;
		state.t121 = state.t121 ^ state.t59;
		state.t118 = state.t118 | state.t59;
		state.t118 = state.t75 ^ state.t118;
		state.t52 = state.t118 ^ state.t52;
		// A new block driven by the freshly accumulated t52, together with t28, t36 and t44, with
		// t6 and t60 as outer masks.
		state.t118 = state.t28 | state.t52;
		state.t118 = state.t36 & ~state.t118;
		state.t118 = state.t52 ^ state.t118;
		state.t75 = state.t52 & ~state.t28;
		// t75 is t52 & ~t28, so t52 & ~t75 reduces to t52 & t28.
		state.t117 = state.t52 & ~state.t75;
		state.t96 = state.t44 | state.t117;
		state.t164 = state.t36 & state.t75;
		state.t164 = state.t75 ^ state.t164;
		state.t152 = state.t75 ^ state.t152;
		state.t152 = state.t152 & ~state.t44;
		state.t152 = state.t123 ^ state.t152;
		state.t152 = state.t6 & state.t152;
		state.t159 = state.t36 & state.t75;
		state.t129 = state.t75 ^ state.t129;
		state.t152 = state.t129 ^ state.t152;
		state.t152 = state.t152 & ~state.t60;
		state.t129 = state.t36 & ~state.t52;
		state.t102 = state.t52 ^ state.t102;
		state.t102 = state.t102 & ~state.t44;
		state.t102 = state.t52 ^ state.t102;
		state.t102 = state.t6 & state.t102;
		state.t102 = state.t118 ^ state.t102;
		state.t102 = state.t60 | state.t102;
		state.t118 = state.t52 & ~state.t44;
		state.t118 = state.t164 ^ state.t118;
		state.t118 = state.t6 & state.t118;
		state.t118 = state.t112 ^ state.t118;
		state.t118 = state.t60 | state.t118;
		state.t112 = state.t28 & ~state.t52;
		state.t120 = state.t36 & ~state.t112;
		state.t120 = state.t52 ^ state.t120;
		state.t120 = state.t44 | state.t120;
		state.t120 = state.t159 ^ state.t120;
		state.t120 = state.t6 & state.t120;
		state.t159 = state.t36 & ~state.t112;
		state.t159 = state.t159 & ~state.t44;
		state.t92 = state.t112 & ~state.t44;
		state.t112 = state.t36 & state.t112;
		state.t112 = state.t28 ^ state.t112;
		state.t112 = state.t112 & state.t44;
		state.t112 = state.t6 & ~state.t112;
		state.t81 = state.t28 & state.t52;
		state.t135 = state.t36 & state.t81;
		state.t135 = state.t52 ^ state.t135;
		state.t135 = state.t135 & ~state.t44;
		state.t135 = state.t164 ^ state.t135;
		state.t135 = state.t6 & ~state.t135;
		state.t81 = state.t81 ^ state.t36;
		state.t81 = state.t81 & state.t44;
		state.t81 = state.t123 ^ state.t81;
		state.t81 = state.t6 & state.t81;
		// t123 is recycled as t28 ^ t52; the t96 derived from it below becomes t28 ^ t52 ^ t36.
		state.t123 = state.t28 ^ state.t52;
		state.t164 = state.t36 & ~state.t123;
		state.t164 = state.t117 ^ state.t164;
		state.t96 = state.t164 ^ state.t96;
		state.t81 = state.t96 ^ state.t81;
		state.t96 = state.t123 ^ state.t36;
		state.t164 = state.t96 ^ state.t44;
		state.t112 = state.t164 ^ state.t112;
		state.t102 = state.t112 ^ state.t102;
		// t3 is accumulated here. t106 and t102 read it at once, and the later block over t3 and
		// t35 depends on it.
		state.t3 = state.t102 ^ state.t3;
		state.t106 = state.t106 & ~state.t3;
		state.t102 = state.t3 & state.t33;
		state.t129 = state.t123 ^ state.t129;
		state.t159 = state.t129 ^ state.t159;
		state.t135 = state.t159 ^ state.t135;
		state.t118 = state.t135 ^ state.t118;
		state.t5 = state.t118 ^ state.t5;
		// Two-input products of t5 and t51: t118 = t5 ^ t51, t135 = t5 | t51, t159 and t129 both
		// equal t5 & ~t51, t112 = t5 & t51, and t164 = t51 & ~t5.
		state.t118 = state.t5 ^ state.t51;
		state.t135 = state.t5 | state.t51;
		state.t159 = state.t135 & ~state.t51;
		state.t129 = state.t5 & ~state.t51;
		state.t112 = state.t51 & state.t5;
		state.t164 = state.t51 & ~state.t112;
		state.t117 = state.t36 & state.t123;
		state.t117 = state.t75 ^ state.t117;
		state.t92 = state.t117 ^ state.t92;
		state.t117 = state.t6 & state.t92;
		state.t117 = state.t92 ^ state.t117;
		state.t117 = state.t60 | state.t117;
		state.t117 = state.t81 ^ state.t117;
		state.t23 = state.t117 ^ state.t23;
		state.t79 = state.t79 & ~state.t23;
		state.t117 = state.t36 & ~state.t123;
		state.t117 = state.t123 ^ state.t117;
		state.t117 = state.t44 | state.t117;
		state.t117 = state.t96 ^ state.t117;
		state.t120 = state.t117 ^ state.t120;
		state.t152 = state.t120 ^ state.t152;
		state.t17 = state.t152 ^ state.t17;
		state.t127 = state.t37 & ~state.t127;
		state.t127 = state.t82 ^ state.t127;
		state.t125 = state.t127 ^ state.t125;
		// t4 is accumulated, and a large block of products over t4, t26, t42 and t58 follows. t153
		// = t26 & t4 is formed first, so t125 = t4 & ~t153 reduces to t4 & ~t26.
		state.t4 = state.t125 ^ state.t4;
		state.t149 = state.t4 | state.t149;
		state.t149 = state.t153 ^ state.t149;
		state.t149 = state.t12 & ~state.t149;
		state.t153 = state.t26 & state.t4;
		state.t125 = state.t4 & ~state.t153;
		state.t127 = state.t42 | state.t125;
		state.t127 = state.t153 ^ state.t127;
		state.t82 = state.t58 | state.t127;
		state.t152 = state.t58 | state.t125;
		state.t73 = state.t125 ^ state.t73;
		state.t125 = state.t125 ^ state.t42;
		state.t120 = state.t42 | state.t153;
		state.t120 = state.t4 ^ state.t120;
		state.t99 = state.t153 ^ state.t99;
		state.t99 = state.t58 | state.t99;
		state.t99 = state.t120 ^ state.t99;
		state.t120 = state.t42 | state.t153;
		// t42 | t153 with t153 XORed back in leaves t42 & ~t153. The same OR was just computed but
		// XORed with t4 instead.
		state.t120 = state.t153 ^ state.t120;
		state.t120 = state.t58 | state.t120;
		state.t117 = state.t42 | state.t153;
		// t101, t158, t137, t116, t103, t146, t134, t98, t100 and t162 are first read around here
		// with their entry values. Each is combined with t4 and then mostly with t12 or t58.
		state.t96 = state.t101 & state.t4;
		state.t96 = state.t158 ^ state.t96;
		state.t96 = state.t12 & ~state.t96;
		state.t123 = state.t4 & ~state.t42;
		state.t81 = state.t58 | state.t123;
		state.t81 = state.t125 ^ state.t81;
		state.t101 = state.t101 & ~state.t4;
		state.t101 = state.t137 ^ state.t101;
		state.t149 = state.t101 ^ state.t149;
		state.t158 = state.t4 | state.t158;
		state.t158 = state.t116 ^ state.t158;
		state.t116 = state.t26 & ~state.t4;
		state.t103 = state.t4 | state.t103;
		state.t103 = state.t146 ^ state.t103;
		state.t96 = state.t103 ^ state.t96;
		state.t134 = state.t134 & state.t4;
		state.t134 = state.t137 ^ state.t134;
		state.t137 = state.t26 ^ state.t4;
		state.t117 = state.t137 ^ state.t117;
		state.t117 = state.t117 & ~state.t58;
		state.t103 = state.t137 & ~state.t42;
		state.t101 = state.t42 | state.t137;
		state.t101 = state.t116 ^ state.t101;
		state.t72 = state.t101 ^ state.t72;
		state.t101 = state.t137 & ~state.t42;
		state.t101 = state.t26 ^ state.t101;
		state.t98 = state.t98 & ~state.t4;
		state.t98 = state.t146 ^ state.t98;
		state.t98 = state.t12 & state.t98;
		state.t98 = state.t158 ^ state.t98;
		state.t158 = state.t58 & ~state.t98;
		state.t158 = state.t149 ^ state.t158;
		state.t63 = state.t158 ^ state.t63;
		state.t98 = state.t98 & ~state.t58;
		state.t98 = state.t149 ^ state.t98;
		state.t53 = state.t98 ^ state.t53;
		// t98, t149 and t158 all receive t53 | t29. t158 is then reduced by XOR with t29 to t53 &
		// ~t29, and t146 takes t29 ^ t53.
		state.t98 = state.t53 | state.t29;
		state.t149 = state.t53 | state.t29;
		state.t158 = state.t53 | state.t29;
		state.t158 = state.t29 ^ state.t158;
		state.t146 = state.t29 ^ state.t53;
		state.t100 = state.t100 & ~state.t4;
		state.t100 = state.t162 ^ state.t100;
		state.t100 = state.t12 & state.t100;
		state.t100 = state.t134 ^ state.t100;
		state.t134 = state.t58 | state.t100;
		state.t134 = state.t96 ^ state.t134;
		state.t35 = state.t134 ^ state.t35;
		// Two-input products of t3 and t35: t162 = t3 & ~(t3 & ~t35), which is t3 & t35, the same
		// as t116. t125 = t35 & ~t3, t92 = t3 | t35, t91 = t35 ^ t3 and t163 = t35 | t3. t11 then
		// masks several of these.
		state.t134 = state.t3 & ~state.t35;
		state.t162 = state.t3 & ~state.t134;
		state.t116 = state.t35 & state.t3;
		state.t125 = state.t35 & ~state.t3;
		state.t92 = state.t3 | state.t125;
		state.t75 = state.t125 & state.t11;
		state.t108 = state.t125 & state.t11;
		state.t91 = state.t35 ^ state.t3;
		state.t163 = state.t35 | state.t3;
		state.t87 = state.t11 & ~state.t163;
		state.t126 = state.t11 & ~state.t163;
		state.t161 = state.t163 & state.t11;
		state.t100 = state.t100 & state.t58;
		state.t100 = state.t96 ^ state.t100;
		state.t49 = state.t100 ^ state.t49;
		state.t100 = state.t4 & ~state.t42;
		state.t100 = state.t137 ^ state.t100;
		state.t120 = state.t100 ^ state.t120;
		state.t100 = state.t4 & ~state.t26;
		state.t96 = state.t100 & ~state.t42;
		state.t96 = state.t153 ^ state.t96;
		state.t155 = state.t100 & ~state.t42;
		state.t155 = state.t100 ^ state.t155;
		state.t117 = state.t155 ^ state.t117;
		state.t100 = state.t100 & ~state.t42;
		state.t100 = state.t137 ^ state.t100;
		state.t82 = state.t100 ^ state.t82;
		state.t100 = state.t4 & ~state.t42;
		state.t100 = state.t153 ^ state.t100;
		state.t100 = state.t100 & ~state.t58;
		state.t153 = state.t4 | state.t26;
		state.t100 = state.t153 ^ state.t100;
		state.t137 = state.t153 & ~state.t42;
		// With t153 = t4 | t26, (t153 & ~t42) ^ t153 leaves t153 & t42.
		state.t137 = state.t153 ^ state.t137;
		state.t137 = state.t58 & state.t137;
		state.t137 = state.t123 ^ state.t137;
		state.t123 = state.t42 | state.t153;
		state.t123 = state.t153 ^ state.t123;
		state.t155 = state.t58 | state.t123;
		state.t155 = state.t127 ^ state.t155;
		state.t152 = state.t123 ^ state.t152;
		state.t127 = state.t123 & state.t58;
		// Because t153 is t4 | t26 here, t153 & ~t4 reduces to t26 & ~t4.
		state.t132 = state.t153 & ~state.t4;
		state.t85 = state.t132 ^ state.t85;
		state.t127 = state.t132 ^ state.t127;
		state.t132 = state.t58 | state.t132;
		state.t132 = state.t123 ^ state.t132;
		state.t103 = state.t153 ^ state.t103;
		state.t103 = state.t58 | state.t103;
		state.t103 = state.t73 ^ state.t103;
		state.t93 = state.t37 & ~state.t93;
		state.t93 = state.t88 ^ state.t93;
		state.t74 = state.t93 ^ state.t74;
		state.t2 = state.t74 ^ state.t2;
		state.t74 = state.t26 & ~state.t2;
		// (t26 & ~t2) ^ t2 equals t2 | t26. For example, t2=0 and t26=1 give 1, while t2=1 and
		// t26=1 give 0^1=1.
		state.t74 = state.t2 ^ state.t74;
		state.t93 = state.t2 & ~state.t40;
		state.t88 = state.t2 ^ state.t40;
		state.t73 = state.t2 & ~state.t24;
		state.t153 = state.t73 & ~state.t40;
		state.t122 = state.t73 ^ state.t122;
		state.t122 = state.t32 & ~state.t122;
		state.t73 = state.t2 & ~state.t10;
		state.t123 = state.t40 | state.t2;
		state.t138 = state.t24 & state.t2;
		state.t89 = state.t138 & ~state.t40;
		state.t153 = state.t138 ^ state.t153;
		state.t153 = state.t32 | state.t153;
		state.t123 = state.t138 ^ state.t123;
		state.t123 = state.t123 ^ state.t32;
		// t138 holds t24 & t2, so t2 & ~t138 reduces to t2 & ~t24.
		state.t150 = state.t2 & ~state.t138;
		state.t111 = state.t40 | state.t150;
		state.t110 = state.t111 & ~state.t32;
		state.t111 = state.t111 | state.t32;
		state.t93 = state.t150 ^ state.t93;
		state.t107 = state.t138 & ~state.t32;
		state.t78 = state.t2 & ~state.t32;
		state.t114 = state.t24 & ~state.t2;
		state.t115 = state.t114 & ~state.t40;
		state.t131 = state.t114 & ~state.t40;
		state.t131 = state.t2 ^ state.t131;
		state.t131 = state.t32 & state.t131;
		state.t131 = state.t150 ^ state.t131;
		state.t95 = state.t114 ^ state.t95;
		state.t95 = state.t95 & ~state.t32;
		state.t114 = state.t24 | state.t2;
		state.t115 = state.t114 ^ state.t115;
		state.t78 = state.t115 ^ state.t78;
		state.t115 = state.t40 | state.t114;
		state.t115 = state.t138 ^ state.t115;
		state.t115 = state.t115 | state.t32;
		state.t115 = state.t114 ^ state.t115;
		state.t114 = state.t40 | state.t114;
		state.t122 = state.t114 ^ state.t122;
		state.t107 = state.t114 ^ state.t107;
		state.t114 = state.t114 | state.t32;
		state.t138 = state.t2 & ~state.t40;
		state.t69 = state.t138 & ~state.t32;
		state.t69 = state.t88 ^ state.t69;
		// t88 becomes t24 ^ t2 and is later extended by XOR with t40, giving the three-way parity
		// t24 ^ t2 ^ t40.
		state.t88 = state.t24 ^ state.t2;
		state.t70 = state.t40 | state.t88;
		state.t70 = state.t70 | state.t32;
		state.t145 = state.t40 | state.t88;
		state.t145 = state.t2 ^ state.t145;
		state.t70 = state.t145 ^ state.t70;
		state.t13 = state.t88 ^ state.t13;
		state.t114 = state.t13 ^ state.t114;
		state.t13 = state.t88 & ~state.t40;
		state.t13 = state.t32 & state.t13;
		state.t13 = state.t138 ^ state.t13;
		state.t67 = state.t88 ^ state.t67;
		state.t95 = state.t67 ^ state.t95;
		state.t89 = state.t88 ^ state.t89;
		state.t153 = state.t89 ^ state.t153;
		state.t88 = state.t88 ^ state.t40;
		state.t110 = state.t88 ^ state.t110;
		// This step reverses the selector polarity: t113 keeps its bits where t37 is clear before
		// t133 is XORed in.
		state.t113 = state.t113 & ~state.t37;
		state.t113 = state.t133 ^ state.t113;
		state.t130 = state.t113 & ~state.t130;
		state.t130 = state.t140 ^ state.t130;
		state.t140 = state.t59 & state.t130;
		state.t140 = state.t18 ^ state.t140;
		// t34 is accumulated, and a block over t34, t2, t26 and t10 follows, with t86, t105 and
		// t50 as outer masks.
		state.t34 = state.t140 ^ state.t34;
		state.t103 = state.t34 | state.t103;
		state.t103 = state.t85 ^ state.t103;
		state.t132 = state.t132 & ~state.t34;
		state.t132 = state.t127 ^ state.t132;
		state.t132 = state.t50 & ~state.t132;
		state.t127 = state.t26 & state.t34;
		state.t85 = state.t127 & ~state.t10;
		state.t140 = state.t34 | state.t2;
		state.t113 = state.t140 | state.t10;
		// t140 is t34 | t2, so t133 = t34 & ~t2. t88, t89 and then t133 itself all receive t26 &
		// ~t133.
		state.t133 = state.t140 & ~state.t2;
		state.t88 = state.t26 & ~state.t133;
		state.t89 = state.t26 & ~state.t133;
		state.t133 = state.t26 & ~state.t133;
		state.t133 = state.t2 ^ state.t133;
		state.t133 = state.t133 & ~state.t10;
		state.t67 = state.t26 & ~state.t140;
		state.t67 = state.t10 | state.t67;
		state.t138 = state.t2 & state.t34;
		state.t89 = state.t138 ^ state.t89;
		state.t145 = state.t89 & ~state.t10;
		state.t157 = state.t2 & ~state.t138;
		state.t71 = state.t26 & state.t138;
		state.t71 = state.t138 ^ state.t71;
		state.t113 = state.t71 ^ state.t113;
		state.t152 = state.t152 & ~state.t34;
		state.t152 = state.t81 ^ state.t152;
		state.t152 = state.t50 & ~state.t152;
		state.t152 = state.t103 ^ state.t152;
		// t47 is accumulated; the next step, t47 & t65, uses t65 as it stood after the t31/t55
		// products.
		state.t47 = state.t152 ^ state.t47;
		state.t152 = state.t47 & state.t65;
		state.t101 = state.t101 & ~state.t34;
		state.t101 = state.t137 ^ state.t101;
		state.t101 = state.t50 & ~state.t101;
		state.t137 = state.t34 & ~state.t2;
		state.t103 = state.t26 & state.t137;
		state.t103 = state.t138 ^ state.t103;
		state.t85 = state.t103 ^ state.t85;
		state.t85 = state.t86 & state.t85;
		state.t85 = state.t113 ^ state.t85;
		state.t85 = state.t85 & ~state.t105;
		state.t103 = state.t86 & state.t103;
		state.t113 = state.t26 & state.t137;
		state.t113 = state.t140 ^ state.t113;
		state.t113 = state.t113 | state.t10;
		state.t113 = state.t74 ^ state.t113;
		state.t113 = state.t86 & ~state.t113;
		state.t96 = state.t34 | state.t96;
		state.t96 = state.t120 ^ state.t96;
		state.t101 = state.t96 ^ state.t101;
		state.t21 = state.t101 ^ state.t21;
		// t96 and t101 both receive t29 & ~(t5 ^ t21), because t101 is read to build its own new
		// value.
		state.t101 = state.t5 ^ state.t21;
		state.t96 = state.t29 & ~state.t101;
		state.t101 = state.t29 & ~state.t101;
		state.t120 = state.t21 & ~state.t5;
		// (t21 & ~t5) ^ t5 equals t5 | t21.
		state.t120 = state.t5 ^ state.t120;
		state.t74 = state.t26 & ~state.t34;
		state.t74 = state.t138 ^ state.t74;
		state.t145 = state.t74 ^ state.t145;
		state.t145 = state.t86 & ~state.t145;
		state.t74 = state.t26 & ~state.t34;
		state.t74 = state.t2 ^ state.t74;
		state.t74 = state.t74 & ~state.t10;
		state.t74 = state.t89 ^ state.t74;
		state.t74 = state.t86 & state.t74;
		state.t89 = state.t2 & ~state.t34;
		state.t138 = state.t26 & state.t89;
		state.t138 = state.t34 ^ state.t138;
		state.t138 = state.t138 | state.t10;
		state.t140 = state.t89 ^ state.t26;
		state.t81 = state.t10 & state.t140;
		state.t81 = state.t127 ^ state.t81;
		state.t81 = state.t86 & state.t81;
		state.t127 = state.t140 & ~state.t10;
		state.t73 = state.t140 ^ state.t73;
		state.t74 = state.t73 ^ state.t74;
		state.t74 = state.t74 & ~state.t105;
		state.t89 = state.t26 & state.t89;
		state.t138 = state.t89 ^ state.t138;
		state.t138 = state.t86 & state.t138;
		// t89 becomes t34 ^ t2 and keeps that value through the t39 block below until it is ANDed
		// with t26 near the end.
		state.t89 = state.t34 ^ state.t2;
		state.t73 = state.t26 & ~state.t89;
		state.t73 = state.t137 ^ state.t73;
		state.t73 = state.t10 & state.t73;
		state.t73 = state.t71 ^ state.t73;
		state.t73 = state.t86 & ~state.t73;
		state.t127 = state.t89 ^ state.t127;
		state.t81 = state.t127 ^ state.t81;
		state.t81 = state.t81 | state.t105;
		state.t127 = state.t89 ^ state.t10;
		state.t145 = state.t127 ^ state.t145;
		state.t74 = state.t145 ^ state.t74;
		// t39 is accumulated, and the last large block works over t39, t31, t47, t61, t63 and t23,
		// reusing the t31/t55 products formed earlier.
		state.t39 = state.t74 ^ state.t39;
		state.t74 = state.t39 | state.t31;
		state.t74 = state.t74 & ~state.t47;
		state.t145 = state.t31 & ~state.t39;
		state.t152 = state.t145 ^ state.t152;
		state.t152 = state.t63 & ~state.t152;
		state.t145 = state.t39 | state.t31;
		state.t145 = state.t65 ^ state.t145;
		state.t127 = state.t145 & state.t47;
		state.t145 = state.t145 & state.t47;
		state.t71 = state.t39 | state.t31;
		state.t71 = state.t151 ^ state.t71;
		state.t137 = state.t47 & ~state.t71;
		state.t136 = state.t39 | state.t136;
		state.t136 = state.t31 ^ state.t136;
		state.t128 = state.t61 & ~state.t39;
		// (t61 & ~t39) ^ t61 leaves t61 & t39. For example, t61=1 and t39=1 give 0^1=1.
		state.t128 = state.t61 ^ state.t128;
		state.t160 = state.t128 & ~state.t31;
		state.t94 = state.t128 & ~state.t23;
		state.t68 = state.t65 & ~state.t39;
		state.t68 = state.t97 ^ state.t68;
		state.t145 = state.t68 ^ state.t145;
		state.t145 = state.t63 & ~state.t145;
		state.t68 = state.t39 | state.t61;
		// (t39 | t61) ^ t61 leaves t39 & ~t61. Both t76 and t68 then take this value masked by
		// t31.
		state.t68 = state.t61 ^ state.t68;
		state.t76 = state.t68 & state.t31;
		state.t68 = state.t68 & state.t31;
		// t64 and t141 both receive t39 | t141, read while t141 still holds t55 & ~t31, since
		// nothing writes t141 between these two steps.
		state.t64 = state.t39 | state.t141;
		state.t80 = state.t47 | state.t64;
		state.t80 = state.t71 ^ state.t80;
		state.t152 = state.t80 ^ state.t152;
		state.t127 = state.t64 ^ state.t127;
		state.t127 = state.t63 & ~state.t127;
		state.t141 = state.t39 | state.t141;
		state.t141 = state.t65 ^ state.t141;
		state.t137 = state.t141 ^ state.t137;
		state.t64 = state.t31 & ~state.t39;
		state.t64 = state.t142 ^ state.t64;
		state.t64 = state.t64 & ~state.t47;
		state.t64 = state.t141 ^ state.t64;
		state.t64 = state.t63 & state.t64;
		state.t80 = state.t77 & ~state.t39;
		state.t80 = state.t55 ^ state.t80;
		state.t74 = state.t80 ^ state.t74;
		state.t145 = state.t74 ^ state.t145;
		state.t74 = state.t77 & ~state.t39;
		state.t71 = state.t39 | state.t61;
		state.t71 = state.t31 & ~state.t71;
		state.t71 = state.t23 | state.t71;
		state.t124 = state.t39 | state.t65;
		state.t56 = state.t39 | state.t97;
		state.t56 = state.t151 ^ state.t56;
		state.t56 = state.t47 & ~state.t56;
		state.t56 = state.t124 ^ state.t56;
		state.t64 = state.t56 ^ state.t64;
		state.t65 = state.t65 ^ state.t39;
		state.t65 = state.t65 & state.t47;
		state.t56 = state.t39 | state.t97;
		state.t56 = state.t97 ^ state.t56;
		state.t65 = state.t56 ^ state.t65;
		state.t65 = state.t63 & state.t65;
		state.t124 = state.t56 & ~state.t47;
		state.t124 = state.t141 ^ state.t124;
		state.t127 = state.t124 ^ state.t127;
		state.t77 = state.t77 & ~state.t39;
		state.t77 = state.t151 ^ state.t77;
		state.t151 = state.t47 & ~state.t77;
		state.t151 = state.t136 ^ state.t151;
		state.t136 = state.t39 | state.t55;
		state.t136 = state.t47 & ~state.t136;
		state.t136 = state.t80 ^ state.t136;
		state.t65 = state.t136 ^ state.t65;
		state.t136 = state.t39 | state.t61;
		state.t80 = state.t47 & ~state.t39;
		state.t80 = state.t74 ^ state.t80;
		state.t80 = state.t63 & ~state.t80;
		state.t80 = state.t151 ^ state.t80;
		state.t151 = state.t61 ^ state.t39;
		state.t160 = state.t151 ^ state.t160;
		state.t160 = state.t23 | state.t160;
		state.t97 = state.t97 ^ state.t39;
		state.t97 = state.t97 & state.t47;
		state.t97 = state.t56 ^ state.t97;
		state.t97 = state.t63 & ~state.t97;
		state.t97 = state.t137 ^ state.t97;
		state.t137 = state.t142 ^ state.t39;
		state.t137 = state.t47 & ~state.t137;
		state.t137 = state.t77 ^ state.t137;
		state.t137 = state.t63 & state.t137;
		state.t142 = state.t142 & ~state.t39;
		state.t142 = state.t31 ^ state.t142;
		state.t142 = state.t47 & ~state.t142;
		state.t137 = state.t142 ^ state.t137;
		state.t142 = state.t61 & ~state.t39;
		state.t142 = state.t31 | state.t142;
		state.t142 = state.t151 ^ state.t142;
		state.t142 = state.t23 | state.t142;
		// t88, t89 and t67 still hold values from the t34/t2 block because the t39 block did not
		// touch them. That is why these steps can come this late.
		state.t88 = state.t89 ^ state.t88;
		state.t67 = state.t88 ^ state.t67;
		state.t113 = state.t67 ^ state.t113;
		state.t67 = state.t10 & state.t89;
		state.t67 = state.t140 ^ state.t67;
		state.t138 = state.t67 ^ state.t138;
		state.t81 = state.t138 ^ state.t81;
		// t43 is accumulated, and the last product block combines it with t5, t51, t112, t118,
		// t129 and t135, with t121, t35 and t27 as masks.
		state.t43 = state.t81 ^ state.t43;
		state.t81 = state.t135 & ~state.t43;
		state.t138 = state.t135 & ~state.t43;
		state.t138 = state.t159 ^ state.t138;
		state.t67 = state.t121 & state.t138;
		state.t140 = state.t112 & ~state.t43;
		state.t140 = state.t121 & state.t140;
		state.t88 = state.t129 & ~state.t43;
		state.t88 = state.t164 ^ state.t88;
		state.t88 = state.t35 & ~state.t88;
		state.t77 = state.t43 | state.t5;
		state.t77 = state.t51 ^ state.t77;
		state.t77 = state.t121 & state.t77;
		state.t56 = state.t5 & ~state.t43;
		state.t56 = state.t51 ^ state.t56;
		state.t74 = state.t5 & ~state.t43;
		state.t74 = state.t135 ^ state.t74;
		state.t74 = state.t121 & state.t74;
		state.t124 = state.t5 & ~state.t43;
		state.t124 = state.t159 ^ state.t124;
		state.t74 = state.t124 ^ state.t74;
		state.t74 = state.t35 & ~state.t74;
		state.t124 = state.t43 | state.t112;
		state.t141 = state.t121 & ~state.t124;
		state.t104 = state.t129 ^ state.t43;
		state.t140 = state.t104 ^ state.t140;
		state.t104 = state.t135 & ~state.t43;
		state.t104 = state.t5 ^ state.t104;
		state.t104 = state.t104 | state.t121;
		state.t104 = state.t56 ^ state.t104;
		state.t139 = state.t118 ^ state.t43;
		state.t139 = state.t121 & state.t139;
		state.t139 = state.t81 ^ state.t139;
		state.t139 = state.t35 & ~state.t139;
		state.t139 = state.t104 ^ state.t139;
		state.t104 = state.t43 | state.t118;
		state.t104 = state.t121 & state.t104;
		state.t104 = state.t138 ^ state.t104;
		state.t88 = state.t104 ^ state.t88;
		state.t104 = state.t5 & ~state.t43;
		state.t104 = state.t118 ^ state.t104;
		state.t104 = state.t121 & ~state.t104;
		state.t129 = state.t129 & ~state.t43;
		state.t129 = state.t135 ^ state.t129;
		state.t135 = state.t43 | state.t5;
		state.t135 = state.t112 ^ state.t135;
		state.t135 = state.t135 | state.t121;
		state.t135 = state.t124 ^ state.t135;
		state.t135 = state.t35 & state.t135;
		state.t135 = state.t140 ^ state.t135;
		state.t135 = state.t27 & ~state.t135;
		state.t159 = state.t43 | state.t159;
		state.t159 = state.t112 ^ state.t159;
		state.t67 = state.t159 ^ state.t67;
		state.t159 = state.t164 ^ state.t43;
		state.t140 = state.t121 & state.t159;
		state.t140 = state.t56 ^ state.t140;
		state.t56 = state.t159 ^ state.t121;
		state.t74 = state.t56 ^ state.t74;
		state.t135 = state.t74 ^ state.t135;
		// This is another unmasked XOR: every set bit of t86 flips the matching bit of t135.
		state.t135 = state.t135 ^ state.t86;
		state.t159 = state.t121 & ~state.t159;
		state.t159 = state.t129 ^ state.t159;
		state.t159 = state.t35 & state.t159;
		state.t159 = state.t164 ^ state.t159;
		state.t159 = state.t27 & ~state.t159;
		state.t164 = state.t5 & ~state.t43;
		// (t5 & ~t43) ^ t5 leaves t5 & t43.
		state.t164 = state.t5 ^ state.t164;
		state.t104 = state.t164 ^ state.t104;
		state.t104 = state.t35 & ~state.t104;
		state.t104 = state.t67 ^ state.t104;
		state.t159 = state.t104 ^ state.t159;
		// t46, t6 and t20 each absorb their finished chain here in turn, and none of these chains
		// is read again in this pass.
		state.t46 = state.t159 ^ state.t46;
		state.t159 = state.t43 | state.t51;
		state.t159 = state.t112 ^ state.t159;
		state.t77 = state.t159 ^ state.t77;
		state.t77 = state.t35 & ~state.t77;
		state.t77 = state.t140 ^ state.t77;
		state.t77 = state.t77 & state.t27;
		state.t77 = state.t139 ^ state.t77;
		state.t6 = state.t77 ^ state.t6;
		state.t77 = state.t43 | state.t5;
		state.t141 = state.t77 ^ state.t141;
		state.t118 = state.t118 & ~state.t43;
		state.t118 = state.t35 & state.t118;
		state.t118 = state.t141 ^ state.t118;
		state.t118 = state.t27 & state.t118;
		state.t118 = state.t88 ^ state.t118;
		state.t20 = state.t118 ^ state.t20;
		// t89 still equals t34 ^ t2, so this gives t26 & (t34 ^ t2) before t157 and t103 are
		// folded in.
		state.t89 = state.t26 & state.t89;
		state.t89 = state.t157 ^ state.t89;
		state.t103 = state.t89 ^ state.t103;
		state.t103 = state.t105 | state.t103;
		state.t103 = state.t113 ^ state.t103;
		state.t45 = state.t103 ^ state.t45;
		state.t103 = state.t45 | state.t29;
		state.t113 = state.t53 | state.t103;
		// t113 is t53 | t45 | t29, and XORing with t29 clears exactly the bits where t29 is set,
		// leaving (t53 | t45) & ~t29.
		state.t113 = state.t29 ^ state.t113;
		state.t89 = state.t53 | state.t45;
		// (t53 | t45) ^ t45 leaves t53 & ~t45. Together with t157 = t45 & ~t53 below, these are
		// the final values the pass writes to the state before returning.
		state.t89 = state.t45 ^ state.t89;
		state.t157 = state.t45 & ~state.t53;
	}

}
