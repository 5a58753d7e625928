package unnamed;

/**
 * The words that the five bitsliced circuits read and write, one int per name. The circuits share
 * one instance and see each other's writes; each list below holds the names a circuit adds.
 */
final class BitslicedState {
    // BitslicedPermutation
    int ap, I, bJ, bb, ar, am, T, bk, c, aQ, bW, aS, k, bL, R, aA, bm, E, a, ak, ac, ce, ch, M, be,
        g, ah, aT, aJ, bh, cg, s, bX, bA, aV, ai, o, bR, bO, ao, U, br, cf, ay, cb, j, bE, bl, bH,
        aL, bV, aw, bu, bN, ci, aI, cc, bw, an, H, P, af, n, d, by, bB, aW, bI, au, bU, bc, bZ, aB,
        bx, ax, at, l, aO, w, D, aR, av, bj, bg, bT, bP, aH, L, bd, bq, aa, bs, aq, aj, F, p, bD,
        x, bK, h, N, bG, Y, C, G, ad, W, aN, Z, bM, f, B, b, r, z, aC, al, aZ, m, aX, K, e, u, bi,
        as, bQ, aU, ba, bz, az, ag, V, bo, A, O, bt, bv, i, ab, bY, q, bC, aE, aD, aY, ae, bp, aK,
        X, J, t, bF, cd, aP;
    // BitslicedSbox
    int cv, cD, cr, cF, aM, y, S, cm, cj, Q, cB, cx, aF, cy, cz, cA, cC, ck, bf, ct, ca, cp, cE,
        bS, cq, cn, cG, co, cH, cI, cJ, cK, cL, cM, v, cu, aG;
    // BitslicedSboxTransform
    int t160, t120, t25, t148, t121, t150, t1, t55, t39, t73, t63, t155, t145, t138, t47, t17,
        t147, t99, t26, t42, t141, t135, t70, t85, t31, t72, t58, t91, t89, t60, t6, t14, t111,
        t38, t161, t106, t132, t97, t108, t110, t66, t159, t92, t136, t157, t109, t10, t154, t64,
        t8, t32, t24, t9, t126, t151, t30, t143, t0, t54, t81, t119, t77, t87, t96, t163, t164,
        t83, t67, t122, t95, t33, t13, t40, t156, t90, t12, t104, t2, t139, t80, t56, t124, t37,
        t68, t18, t61, t75, t65, t130, t140, t94, t78, t128, t74, t76, t118, t79, t144, t125, t71,
        t84, t69, t16, t115, t131, t133, t107, t114, t22, t29, t51, t117, t142, t59, t62, t46, t11,
        t27, t41, t52, t28, t36, t44, t152, t123, t129, t102, t112, t3, t5, t23, t127, t82, t4,
        t149, t153, t101, t158, t137, t116, t103, t146, t134, t98, t53, t100, t162, t35, t49, t93,
        t88, t113, t34, t50, t86, t105, t21, t43, t20, t45;
    // BitslicedTransform
    int w83, w81, w164, w140, w31, w15, w63, w18, w39, w155, w153, w48, w160, w95, w58, w178, w179,
        w180, w181, w182, w147, w183, w184, w185, w85, w186, w187, w145, w24, w188, w149, w62, w40,
        w170, w107, w37, w120, w77, w32, w25, w103, w89, w0, w129, w169, w109, w75, w16, w42, w152,
        w80, w141, w151, w26, w34, w13, w50, w59, w144, w124, w78, w138, w27, w165, w52, w137, w7,
        w79, w106, w110, w116, w47, w166, w35, w142, w118, w73, w69, w161, w134, w3, w21, w19,
        w117, w131, w128, w38, w66, w43, w54, w157, w111, w125, w88, w17, w143, w104, w132, w57,
        w100, w90, w96, w68, w30, w91, w76, w146, w126, w133, w92, w113, w56, w112, w46, w139,
        w150, w87, w65, w70, w148, w51, w9, w55, w86, w8, w10, w121, w33, w154, w127, w61, w29,
        w53, w45, w2, w159, w4, w22, w71, w114, w94, w102, w44, w122, w82, w36, w162, w108, w99,
        w101, w72, w163, w156, w23, w11, w41, w158, w1, w67, w130, w64, w168, w6, w74, w98, w176,
        w14, w105, w172, w93, w119, w177, w173, w97, w174, w60, w171, w175, w136, w167, w115, w12;
    // RoundPermutation
    int laneBo, laneUpperD, laneUpperT, laneBT, laneAb, laneAZ, laneAK, laneBL, laneAz, laneBJ,
        laneBK, laneCd, laneBi, laneBa, laneAp, laneCi, laneBz, laneAE, laneUpperI, laneAV, laneAu,
        laneAW, laneUpperY, laneH, laneUpperA, laneC, laneBD, laneAv, laneAH, laneZ, laneR, laneHH,
        laneJ, laneBc, laneBn, laneBZ, laneBC, laneAf, laneUpperP, laneBR, laneD, laneAY, laneBp,
        laneAw, laneUpperX, laneAe, laneBu, laneBY, laneBI, laneAo, laneAD, laneBb, laneBN, laneA,
        laneO, laneBO, laneUpperK, laneG, laneAh, laneBA, laneS, laneUpperW, laneAs, laneBt,
        laneBU, laneBs, laneAI, laneBB, laneBX, laneAP, laneBk, laneUpperL, laneCb, laneBQ, laneAj,
        laneAL, laneCc, laneBF, laneV, laneF, laneAX, laneAG, laneBq, laneBr, laneAS, laneAa,
        laneAk, laneW, laneAU, laneE, laneU, laneBj, laneQ, laneBd, laneN, laneBh, laneBg, laneP,
        laneUpperN, laneUpperF, laneBV, laneAt, laneBG, laneAq, laneX, laneAB, laneCe, laneAy,
        laneUpperG, laneBM, laneBy, laneAQ, laneUpperC, laneAc, laneBl, laneAR, laneT, laneBE,
        laneL, laneCg, laneAN, laneAO, laneBm, laneBe, laneUpperJ, laneBw, laneUpperB, laneCf,
        laneAx, laneBv, laneUpperQ, laneUpperM, laneCh, laneY, laneAJ, laneUpperS, laneAA, laneAr,
        laneB, laneAl, laneAn, laneAT, laneAi, laneBx, laneAC, laneK, laneBH, laneBW, laneI,
        laneAm, laneBP, laneAg, laneUpperO, laneUpperV;
}
