/*
 * Runs a fixed Boolean circuit over the fields of a shared BitslicedState and updates them in
 * place. Each statement combines two fields with AND, AND-NOT, OR or XOR and writes the result
 * back into a field, so every bit position of the words is computed on its own, apart from the
 * others. Many fields act as scratch registers that are overwritten and read again within one
 * call, while others take their new value by XOR of a computed term into their old one. The
 * statement order is part of the logic, because later steps often read a field that an earlier
 * step has just replaced. The constructor only binds the state object, and transform reads and
 * writes nothing else.
 */
package unnamed;

/*
 * Boolean circuit over the words of the shared state; the byte arrays are not read.
 */
final class BitslicedPermutation implements BlockTransform{
	
	/**
	 * The one object that every step of transform reads and writes; it is assigned only in the
	 * constructor. Because the values live in its fields rather than in locals, they persist from
	 * one call to the next and are seen by any other code holding the same object.
	 */
	private BitslicedState state;

	/**
	 * The state must be non-null. A null one is accepted here but fails with a
	 * NullPointerException at the first statement of transform.
	 */
	BitslicedPermutation(BitslicedState sharedState) {
		// Stores the reference itself, not a copy, so several instances built on one state object
		// read and change one shared set of fields.
		state = sharedState;
	}
	
	/**
	 * Runs the whole circuit once. The result of a call depends on the field values left by any
	 * earlier call, because the circuit reads the same fields it writes. Statements must keep
	 * their relative order: swapping two of them changes which value of a reused field the later
	 * one sees.
	 */
	@Override
	public final void transform(byte[] input, byte[] output) {
		
    	// First chain: ap is masked by the complement of I, mixed with bJ, set to 1 wherever bb is
    	// 1, then mixed with ar. For one bit with ap=1, I=0, bJ=1, bb=0, ar=1 the steps give 1, 0,
    	// 0, 1.
    	state.ap = state.ap & (~state.I);
    	state.ap = state.bJ^ state.ap;
    	state.ap = state.bb | state.ap;
    	state.ap = state.ar^ state.ap;
    	// am absorbs the new ap by XOR, and T then absorbs the new am, so T flips in exactly the
    	// bit positions where the updated am is 1.
    	state.am = state.ap^ state.am;
    	state.T  = state.am^ state.T;

    	state.bk = state.c | state.bk;
    	state.bk = state.aQ^ state.bk;
    	state.bk = state.bk | state.I;
    	state.bk = state.bW^ state.bk;
    	state.aS = state.bk^ state.aS;
    	state.aS = state.k  & state.aS;
    	state.aS = state.bL^ state.aS;
    	state.R = state.aS^ state.R;
    	
      	// E takes its first new value here. Every read of E from here until its second update
      	// later in the method sees this value, and the old aA is discarded when aA is reassigned
      	// to E & a on the next step.
      	state.aA = state.bm^ state.aA;
    	state.E = state.aA^ state.E;
    	state.aA = state.E  & state.a;
    	state.bm = state.ak & (~state.aA);
    	// aS and bL start from the same term ak & aA, but bL is then turned into ac & ~(ak & aA):
    	// for ac=1, ak=1, aA=0 it is 1, while aS is 0.
    	state.aS = state.ak  & state.aA;
    	state.bL = state.ak  & state.aA;
    	state.bL = state.ac & (~state.bL);
    	state.bk = state.ac  & state.aA;
    	
    	// Since aA now holds E & a, this gives bW = a & ~E: a=1, E=1 gives aA=1 and bW=0; a=1, E=0
    	// gives bW=1. aQ, am and ap all begin from the same term ak & ~bW and then go separate
    	// ways.
    	state.bW = state.a & (~state.aA);
    	state.aQ = state.ak & (~state.bW);
    	state.am = state.ak & (~state.bW);
    	state.am = state.E^ state.am;
    	state.ap = state.ak & (~state.bW);
    	state.ap = state.aA^ state.ap;
     	state.ap = state.ap |  state.ac;

    	// bW is replaced by the same term the three fields above started from, which is why its
    	// former value had to be consumed first.
    	state.bW = state.ak  & (~state.bW);
    	state.ar = state.E|  state.ce;
    	state.ar = state.ch^ state.ar;
    	state.ar = state.ar^ state.M;

    	// bJ = (((be & ~E & M) ^ ch) & ~g) ^ ar. In positions where g is 1 the masked term drops
    	// out and bJ equals ar.
    	state.bJ = state.be & (~state.E);
    	state.bJ = state.bJ & state.M;
    	state.bJ = state.ch ^ state.bJ;
    	state.bJ = state.bJ  & (~state.g) ;
    	state.bJ = state.ar^ state.bJ;
       
    	// ar is reused as scratch here; its former value has already been folded into bJ, which is
    	// why it can be overwritten now. aT becomes E | a for the masks that follow.
    	state.ar = state.ce & (~state.E);
    	state.ar = state.ah^ state.ar;
    	state.ar =  state.ar &  state.M;
    	state.aT = state.E |  state.a;

    	// (ak & ~aT) ^ aT reduces to ak | aT: where aT is 1 the AND term is 0 and the XOR gives 1,
    	// and where aT is 0 it gives ak. So aJ ends up 1 only where ac is 1 and both ak and aT are
    	// 0.
    	state.aJ = state.ak &  (~state.aT);
    	state.aJ =  state.aT ^ state.aJ;
    	state.aJ =  state.ac &  (~state.aJ);
    	
    	// bh becomes (ak & aT) ^ E. It is folded into bk, which still holds ac & aA, and OR with M
    	// forces bk to 1 wherever M is 1; bh is then narrowed to positions where ac is 1.
    	state.bh =  state.ak &  state.aT;
    	state.bh =  state.E ^ state.bh ;
    	state.bk =  state.bh ^ state.bk ;
    	state.bk =  state.M |  state.bk ;
    	state.bh = state.ac  &   state.bh;
    	state.cg = state.aT | state.ac;
    	
    	// bm, still ak & ~aA here, is mixed with aT, then aT is reused to hold that result XOR ac;
    	// s = E & ~a is set where E is 1 and a is 0.
    	state.bm =  state.aT  ^  state.bm ;
    	state.aT =  state.bm  ^  state.ac ;
    	state.s = state.E & (~state.a) ;

    	// The bX read here is the value the field held on entry, since bX is not written in this
    	// call until the j-based steps further down.
    	state.bW = state.s ^ state.bW ;
       	state.bW =  state.bW  &  (~state.ac) ;
       	state.bW =  state.bX^ state.bW ;
      	// bh absorbs s ^ ak before bA is rebuilt; the final OR with M makes bA 1 in every position
      	// where M is 1, whatever s, ac and bm gave.
      	state.bA =  state.s ^ state.ak ;
    	state.bh =  state.bA ^state.bh ;
    	state.bA = state.s&  (~state.ac) ;
    	state.bA =  state.bm^ state.bA ;
    	state.bA =   state.M |  state.bA ;

    	// bm is masked with ~M before the last XOR, so where M is 1 the result is just aT, and
    	// where M is 0 it carries the ac-gated term mixed with aS.
    	state.aS =  state.s ^ state.aS ;
    	state.bm =  state.ak &  state.s ;
    	state.bm =  state.aA ^ state.bm ;
    	state.bm =  state.ac &  (~state.bm) ;
    	state.bm = state.aS ^ state.bm ;
       	state.bm = state.bm  &(~state.M);

       	state.bm =  state.aT  ^  state.bm ;
    	// aT is rebound to E ^ a; every later read of aT up to its next assignment uses this XOR,
    	// not the earlier E | a or bm ^ ac.
    	state.s =  state.ak  &  state.s ;
    	state.aT =  state.E  ^  state.a ;
    	state.s =  state.aT  ^  state.s ;

       	// ap is cleared wherever M is 1. aS and aV are both rebuilt from ak, aT and aA, one with
       	// aT and one with its complement.
       	state.ap =  state.s  ^  state.ap ;
       	state.ap =  state.ap  &  (~state.M) ;
       	state.aS =  state.ak  &  state.aT ;
       	state.aS =  state.aA  ^  state.aS ;
       	
       	state.aV =  state.ak  &  (~state.aT) ;
         	state.aV =  state.aA  ^  state.aV ;
        	// The first two steps reduce to ai & E, then M masks it; call that x. The pair of XORs
        	// with E around & ~g selects: where g is 1 the value is E, where g is 0 it is x. For
        	// g=0, ai=1, E=1, M=0: x=0, so aA = o & ~0 = o.
        	state.aA =  state.ai  &  (~state.E) ;
        	state.aA =  state.ai  ^  state.aA ;
        	state.aA =  state.aA  &  state.M ;
        	state.aA =  state.E  ^  state.aA ;
        	state.aA =  state.aA  &  (~state.g) ;
        	state.aA =  state.E  ^  state.aA ;
        	state.aA =  state.o  &  (~state.aA) ;
        	// bR marks positions where a is 1 and E is 0; bO narrows it further to positions where
        	// ak is also 1.
        	state.bR =  state.a  &  (~state.E) ;
    
        	state.bO =  state.ak  &  state.bR ;
    
       	// Where M is 1 the OR fixes ao at 1, so after the XOR ao is the complement of bh there. bO
       	// is then gated by ac and mixed with aV.
       	state.ao =  state.ac  &  (~state.bO) ;
        	state.ao =  state.am ^ state.ao ;
        	state.ao =   state.M |   state.ao ;
       	state.ao =   state.bh ^  state.ao ;
        	state.bO =  state.ac &   state.bO ;
        	state.bO = state.aV  ^ state.bO;
        	
             	// bL is set to 1 wherever M is 1 after absorbing aV, matching the M-forcing used
             	// on bk and bA above.
             	state.aV =  state.ak  &  state.bR ;
          	state.aV =  state.aT  ^  state.aV ;
        	state.bL =  state.aV  ^  state.bL ;
        	state.bL =   state.M |   state.bL ;
             	
             	// bR ^ (ak & bR) equals bR & ~ak. For bR=1, ak=0 that gives 1; for bR=1, ak=1 it
             	// gives 0. The result is gated by ac and mixed with s.
             	state.aV =  state.ak  &  state.bR ;
              	state.aV =  state.bR  ^  state.aV ;
              	state.aV =  state.ac  &  state.aV ;
            	state.aV =  state.s  ^  state.aV ;
            	
            	// bA is gated by U, mixed with ao and folded into br. The next three steps read
            	// the new br: cf gains its set bits, ay loses them, and bA is rebuilt as br | cb.
            	state.bA =  state.aV  ^  state.bA ;
                state.bA =  state.U  &  state.bA ;
            	state.bA =  state.ao  ^  state.bA ;
            	state.br =  state.bA  ^  state.br ;
            	state.cf =   state.br |  state.cf ;
               	state.ay =  state.ay  &  (~state.br) ;
            	state.bA =   state.br |   state.cb ;
            	
            	// ao is rebuilt from bR, bX, M and bO, complemented under U, mixed with bm and
            	// folded into j; the steps after this all read the new j.
            	state.ao =  state.ac  &  state.bR ;
                state.ao =  state.bX  ^  state.ao ;
                 state.ao =  state.ao  &  (~state.M) ;
                 state.ao =  state.bO  ^  state.ao ;
                 state.ao =  state.U  &  (~state.ao) ;
                 state.ao =  state.bm  ^  state.ao ;
                 state.j =  state.ao  ^  state.j ;
                
                 // ao = j & bE is spread into bm, bO (both ao & ~bl, the same value) and bH.
                 state.ao =  state.j  &  state.bE ;
                 state.bm =  state.ao  &  (~state.bl) ;
                 state.bO =  state.ao  &  (~state.bl) ;
                 state.bH =  state.ao  ^  state.bH ;
                 
                 // ao ^ (ao & ~bl) equals ao & bl, so bX is set only where j is 1, bE is 0 and bl
                 // is 1.
                 state.ao =  state.j  &  (~state.bE) ;
                 state.bX =  state.ao  &  (~state.bl) ;
                 state.bX =  state.ao  ^  state.bX ;
                 
                 // aV marks where ao and bl differ; s and aT split aL by it, with aT also
                 // absorbing bH.
                 state.aV =  state.ao  ^  state.bl ;
                 state.s =  state.aL  &  (~state.aV) ;
                 state.aT =  state.aL  &  state.aV ;
                 state.aT =  state.bH  ^  state.aT ;
                 
                 // bX is reused as bE ^ j after its previous value has been mixed into ao; bV then
                 // absorbs this new bX.
                 state.ao =  state.ao  &  state.aL ;
                 state.ao =  state.bX  ^  state.ao ;
                 state.bX =  state.bE  ^  state.j ;
                 state.bH =  state.bX  &  (~state.aL) ;
                 state.bV =  state.bX  ^  state.bV ;
                 
                 state.bh =  state.aL  &  state.bV ;
                 state.am =  state.aL  &  (~state.bV) ;
                 state.am =  state.j  ^  state.am ;
                 state.aw =  state.bE  |  state.j ;
                 
                 // aw is bE | j, so aw & ~j is bE & ~j: for bE=1, j=0 it is 1; for j=1 it is 0.
                 state.bu =  state.aw  &  (~state.j) ;
                 state.bN =  state.aL  |  state.bu ;
                 state.bN =  state.aV  ^  state.bN ;
                        
                 // ci absorbs bu first; bu is then rebuilt from ci & aL before ci itself is
                 // narrowed to ci & aL, so both see the same masked value and the order of the two
                 // updates to ci is significant.
                 state.ci =  state.bu  ^  state.ci ;
                 state.bu =  state.ci  &  state.aL ;
                 state.bu =  state.j  ^  state.bu ;
                 state.ci =  state.ci  &  state.aL ;
                 state.bm =  state.aw  ^  state.bm ;
                 state.ci =  state.bm  ^  state.ci ;
                 state.aI =  state.aw  ^  state.aI ;
                 
                 // aI is cleared where aL is 1; bm is rebuilt from j, bl and bE, cleared where aL
                 // is 1 and mixed with bV.
                 state.aI =  state.aI  &  (~state.aL) ;
                 state.bm =  state.j  &  (~state.bl) ;
                 state.bm =  state.bE  ^  state.bm ;
                 state.bm =  state.bm  &  (~state.aL) ;
                 state.bm =  state.bV  ^  state.bm ;
                 // bV becomes bE & ~j again and is folded into bO, which is still ao & ~bl from
                 // the j-based step; s then absorbs that bO.
                 state.bV =  state.bE  &  (~state.j) ;
                 state.bO =  state.bV  ^  state.bO ;
                 state.s =  state.bO  ^  state.s ;
                 state.bO =  state.bV  &  (~state.bl) ;
                 state.bO =  state.aw  ^  state.bO ;
                 state.bh =  state.bO  ^  state.bh ;
                 state.bH =  state.bO  ^  state.bH ;
                 state.bV =  state.bV  &  (~state.bl) ;
                 
                 // cc absorbs bV = j ^ (bV & ~bl). bV is then rebuilt as ((j ^ bl) | aL) ^ bX, so
                 // wherever aL is 1 it is the complement of bX.
                 state.bV =  state.j  ^  state.bV ;
                 state.cc =  state.bV  ^  state.cc ;
                 state.bV =  state.j  ^  state.bl ;
                 state.bV =  state.aL  |  state.bV ;
                 state.bV =  state.bX  ^  state.bV ;
                 // aQ, still ak & ~bW from the start, absorbs bR, is gated by ac, mixed with aS,
                 // and the result is folded into ap.
                 state.aQ =  state.bR  ^  state.aQ ;
                 
                 state.aQ =  state.ac  &  state.aQ ;
                 state.aQ =  state.aS  ^  state.aQ ;
                 state.ap =  state.aQ  ^  state.ap ;
                 
                 // The two XORs with bw around & ~M select: where M is 1 aQ equals bw, where M is
                 // 0 it equals E. bw here is still its value on entry, because it is reassigned
                 // only on the next step.
                 state.aQ =  state.bw  ^  state.E ;
                 state.aQ =  state.aQ  &  (~state.M) ;
                 state.aQ =  state.bw  ^  state.aQ ;
                 state.aQ =  state.g  |  state.aQ ;
                 // H in the last step is the value the field held on entry; H is not reassigned
                 // until the m-based steps further down.
                 state.bw =  state.ai  &  (~state.E) ;
                 state.an =  state.bw  ^  state.an ;
                 state.an =  state.g  |  state.an ;
                 state.aS =  state.bw  &  state.M ;
                 state.aS =  state.ch  ^  state.aS ;
                 state.aS =  state.g  |  state.aS ;
                 state.aS =  state.bw  ^  state.aS ;
                 state.aS =  state.o  &  state.aS ;
                 state.aS =  state.bJ  ^  state.aS ;
                 state.aS =  state.aS  ^  state.H ;
                 
                 // bH = (aS & ~P) ^ af is folded into n; bJ keeps only af & aS & ~P from the
                 // intermediate value before bH absorbs af.
                 state.ci =  state.ci  &  (~state.aS) ;
                 state.ci =  state.bH  ^  state.ci ;
                 state.bH =  state.aS  &  (~state.P) ;
                 state.bJ =  state.af  &  state.bH ;
                 state.bH =  state.bH  ^  state.af ;
            	 state.n =  state.bH  ^  state.n ;
            	 
                 // bH is rebound to P | aS; ch gets af & (P | aS), and bw is gated by d.
                 state.cc =  state.cc  |  state.aS ;
                 state.bH =  state.P  |  state.aS ;               
                 state.bw =  state.af  &  (~state.bH) ;
                 state.bw =  state.aS  ^  state.bw ;
                 state.bw =  state.bw  &  state.d ;
                 state.ch =  state.af  &  state.bH ;
                 
                 // by is read into bX before being reassigned. The new by equals (P | aS) & ~aS,
                 // that is P & ~aS: for P=1, aS=0 it is 1.
                 state.bR =  state.af  &  (~state.bH) ;
                 state.bX =  state.d  &  (~state.bR) ;
                 state.bX =  state.by  ^  state.bX ;
                 state.by =  state.bH  &  (~state.aS) ;
                 state.bO =  state.bH  ^  state.af ;
                 state.aw =  state.d  |  state.bO ;                
            	 // bB absorbs bH and is folded into bw before bB is rebound to aS & P.
            	 state.bB =  state.bH  ^  state.bB ;
            	 state.bw =  state.bB  ^  state.bw ;
            	 state.bB =  state.aS  &  state.P ;
                 state.aV =  state.d  |  state.bB ;
                 state.aW =  state.bB  ^  state.af ;                   
                 state.aW =  state.aW  ^  state.d ;
                 
                 // With bB = aS & P, bI = aS & ~bB equals aS & ~P: for aS=1, P=1 it is 0. bI is
                 // then folded into bJ, au and bU, and finally reused as d & ~bU.
                 state.bI =  state.aS  &  (~state.bB) ;
                 state.bJ =  state.bI  ^  state.bJ ;
                 state.au =  state.bI  ^  state.au ;
                 state.au =  state.d  |  state.au ;
                 state.au =  state.af  ^  state.au ;                  
                 state.bU =  state.bI  ^  state.bU ;
            	 state.bI =  state.d  &  (~state.bU) ;
            	 // bc = P ^ aS feeds ch, bZ and bU, and is then itself rebuilt from af, bH, d and
            	 // bR at the end of this group.
            	 state.bc =  state.P  ^  state.aS ;   
            	 state.ch =  state.bc  ^  state.ch ;
            	 state.ch =  state.d  |  state.ch ;
                 state.bZ =  state.af  &  state.bc ;
                 state.bZ =  state.bB  ^  state.bZ ;
                 state.bZ =  state.bZ  &  (~state.d) ;
                 state.bZ =  state.bU  ^  state.bZ ;
                 state.bU =  state.af  &  state.bc ;
                 state.bU =  state.by  ^  state.bU ;
                 state.bU =  state.d  &  (~state.bU) ;
                 state.bc =  state.af  &  (~state.bc) ;
                 state.bc =  state.bH  ^  state.bc ;                 
            	 state.bc =  state.d  |  state.bc ;
                 state.bc =  state.bR  ^  state.bc ;
                 
                 // aB absorbs aS and is then folded into both ch and bx; bu and ao take terms
                 // masked by aS.
                 state.aB =  state.aS  ^  state.aB ;
                 state.ch =  state.aB  ^  state.ch ;
                 state.bx =  state.aB  ^  state.bx ;
                 state.bu =  state.aS  |  state.bu ;
                 state.bu =  state.ao  ^  state.bu ;
                 state.ao =  state.d  &  (~state.aS) ;               
                 state.ao =  state.bJ  ^  state.ao ;
                 
                 state.s =  state.s  &  (~state.aS) ;
                 state.s =  state.aT  ^  state.s ;
                 state.am =  state.am  &  (~state.aS) ;
                 state.am =  state.bV  ^  state.am ;
                 // (af & ~aS) ^ aS equals af | aS: where aS is 1 the XOR gives 1, and where it is
                 // 0 it gives af. bV is folded into bU before d is ORed into it.
                 state.bV =  state.af  &  (~state.aS) ;
                 state.bV =  state.aS  ^  state.bV ;
                 state.bU =  state.bV  ^  state.bU ;
            	 state.bV =  state.d  |  state.bV ;
            	 state.bh =  state.bh  &  (~state.aS) ;
            	 state.bh =  state.bm  ^  state.bh ;            	 
            	 state.aI =  state.aS  |  state.aI ;  
            	 state.aI =  state.bN  ^  state.aI ;
            	 // ax, ah, be and ce are still their values on entry here; ah is reused right away
            	 // as bN & M, and at absorbs the first bN.
            	 state.bN =  state.ax  &  (~state.E) ;
            	 state.bN =  state.ah  ^  state.bN ;              	 
            	 state.ah =  state.bN  &  state.M ;
                 state.at =  state.bN  ^  state.at ;
                 state.bN =  state.be  &  (~state.E) ;
                 state.bN =  state.ce  ^  state.bN ;                 
                 state.ah =  state.bN  ^  state.ah ;                   
                 state.ah =  state.g  |  state.ah ;
                 
                 // ak is read here with its value on entry; it is updated only later in the
                 // method, after its last read. ce = E ^ ak feeds cg, bL and aJ, and l absorbs the
                 // U-gated result.
                 state.ax =  state.ax  &  (~state.E) ;
                 state.ax =  state.be  ^  state.ax ;
                 state.ax =  state.ax  &  state.M ;
                 state.ce =  state.E  ^  state.ak ;
                 state.cg =  state.ce  ^  state.cg ;
                 state.bL =  state.cg  ^  state.bL ;
                 state.aJ =  state.ce  ^  state.aJ ;                 
            	 state.bk =  state.aJ  ^  state.bk ;
            	 state.bk =  state.U  &  (~state.bk) ;
            	 state.bk =  state.ap  ^  state.bk ;
            	 state.l =  state.bk  ^  state.l ;
            	 
            	 // ai and w still hold their values on entry; both are updated further down, after
            	 // which reads see the new values.
            	 state.bk =  state.E  |  state.ai ;
            	 state.bk =  state.aO  ^  state.bk ;
            	 state.ar =  state.bk  ^  state.ar ;
            	 state.ax =  state.bk  ^  state.ax ;
            	 state.ah =  state.ax  ^  state.ah ;
            	 state.ax =  state.E  |  state.ai ;
                 state.ax =  state.w  ^  state.ax ;
                 state.ax =  state.ax  &  (~state.M) ;
                 state.ax =  state.g  |  state.ax ;
                 state.ax =  state.ar  ^  state.ax ;
                 state.ax =  state.o  &  (~state.ax) ;
                 // aQ absorbs ar, aA absorbs aQ, and D absorbs aA; the T, D and L steps that
                 // follow read this new D.
                 state.ar =  state.E  |  state.be ;
                 state.ar =  state.M  &  state.ar ;
                 state.ar =  state.bN  ^  state.ar ;
                 state.aQ = state.ar  ^  state.aQ ;
                 state.aA =  state.aQ  ^  state.aA ;
                 state.D =  state.aA  ^  state.D ;
                 
                 // aA is rebound to T ^ D. The value v = (D | aR) ^ av is split by br into v & ~br
                 // (into av) and br & ~v (into aR).
                 state.aA =  state.T ^  state.D ;   
                 state.aR =  state.D  |  state.aR ;
                 state.aR =  state.av  ^  state.aR ;  
                 state.av =  state.aR  & (~state.br) ;
                 state.aR =  state.br  & (~state.aR) ;
                 
                 state.bj =  state.bj  &  (~state.D) ;
                 state.bj =  state.bg  ^  state.bj ;
                 state.av =  state.bj  ^  state.av ;
                 state.I =  state.av  ^  state.I ;
                 state.aR =  state.bj  ^  state.aR ;
                 state.bT =  state.aR  ^  state.bT ;
                 // bP and aH are split by br in the same way as av and aR above, from (bP & ~D) ^
                 // aH.
                 state.bP =  state.bP  &  (~state.D) ;
             state.bP =  state.aH  ^  state.bP ;
                 state.aH =  state.bP  &  (~state.br) ;
                 state.bP =  state.br  & (~state.bP) ;
                 // aR and bj both become T & ~D & ~L. D & ~bg with bg = T & D equals D & ~T, and
                 // (D | T) & ~D equals T & ~D; for T=1, D=0 bN is 1 and aQ is 0.
                 state.aR =  state.T  & (~state.D) ;
                 state.bj =  state.aR  & (~state.L) ;
                 
                 state.av =  state.aR  & (~state.L) ;
                 state.bg =  state.T  &  state.D ;                                   
                 state.aQ =  state.D  & (~state.bg) ;
                 state.ar =  state.L  |  state.aQ ;
                 state.bN =  state.D  |  state.T ;
                 state.bN =  state.bN  &  (~state.D) ;
                 // bd is folded into both halves of the br split: aH feeds ak, and bP feeds aa. ak
                 // is updated here after its last read in this method; bP is then reused as D &
                 // ~T, equal to aQ at this point.
                 state.bd =  state.D  |  state.bd ;
                 
                 state.bd =  state.bq  ^  state.bd ;
                 state.aH =  state.bd  ^  state.aH ;
                 state.ak =  state.aH  ^  state.ak ;
                 state.bP =  state.bd  ^  state.bP ;
            	 state.aa =  state.bP  ^  state.aa ;
            	 state.bP =  state.D  &  (~state.T) ;
            	 state.bs =  state.E  ^  state.bs ;
            	 
               	 // bs has just absorbed E. The term is cleared where M is 1, mixed with bW, gated
               	 // by U, mixed with bL, and folded into aj; the p, x and F steps below read the
               	 // new aj.
               	 state.aq =  state.bs  ^  state.aq ;
                 state.aq =  state.aq  & (~state.M) ;                 
            	 state.aq =  state.bW  ^  state.aq ;
            	 state.aq =  state.U  & state.aq ;
            	 state.aq =  state.bL  ^  state.aq ;
            	 
            	 state.aj =  state.aq  ^  state.aj ;
                 // bL and bW both start as p & ~aj; bs = F & ~(p & aj) is 1 where F is 1 unless p
                 // and aj are both 1.
                 state.aq =  state.F  | state.aj ;
                 state.bL =  state.p & (~state.aj);
                 state.bW =  state.p & (~state.aj);
                 state.bs =  state.p & state.aj;
                 state.bs =  state.F & (~state.bs);
                 
                 // bq = aj & ~(aj & ~x), which equals aj & x. aO = (p & ~bd) ^ bd equals p | bd:
                 // for bd=1 it is 1, for bd=0 it is p.
                 state.bD =  state.aj ^  state.bD ;
                 state.bd =  state.aj & (~state.x);
                 state.aH =  state.p   & state.bd;
                 state.bq =  state.aj  & (~state.bd) ;
                 state.bk =  state.F & (~state.bq);                 
                 state.aO =  state.p  & (~state.bd) ;
                 state.aO =  state.bd  ^  state.aO ;
                 
                 // ap = aj & x holds the same value as bq; aJ = ap ^ p is mixed into aq and then
                 // gated by F.
                 state.ap =  state.aj  & state.x ;                 	    
                 state.aJ =  state.ap  ^  state.p ;                 
                 state.aq =   state.aJ   ^ state.aq;
                 state.aJ =   state.aJ &  state.F ;
                 
                 // bK is read into cg with its value on entry and reassigned on the following
                 // steps; cg ends as the complement of that term, gated by h.
                 state.ce =  state.p  & state.aj;
                 state.cg =  state.p   & (~state.aj);
                 state.cg =  state.cg  & state.F ;
                 state.cg =  state.bK  ^  state.cg ;
            	 state.cg =  state.h  &  (~state.cg) ;
            	 
            	 // bd ^ (bd & ~F) equals bd & F, so aT starts equal to bm here; it is then gated
            	 // by h and set to 1 wherever N is 1.
            	 state.bK =  state.p  & (~state.aj) ;
                 state.bK =  state.bd  ^  state.bK ;
                 state.bd =  state.p  & state.aj;
                 state.bd =  state.ap  ^  state.bd;
                 state.bm =  state.bd  &  state.F ;
                 state.aT =  state.bd  &  (~state.F);
                 state.aT =  state.bd  ^  state.aT ;
                 state.aT =  state.h &  (state.aT);
                 state.aT =  state.N |  state.aT ;              
            	 
            	 state.bd =  state.p  & state.aj;
                 state.bJ =  state.p  &  (~state.aj) ;
                 state.bJ =  state.ap  ^  state.bJ ;
            	 state.bJ =  state.bJ  &  state.F ;
            	 state.bJ =  state.bD  ^  state.bJ ;
            	 state.bJ =  state.h  &  state.bJ ;
            	 
            	 // bD is rebound to x ^ aj; the bD read just before, in bJ, was the value that had
            	 // absorbed aj earlier.
            	 state.bD =  state.x  ^ state.aj ;
                 state.bd =  state.bd  ^  state.bD ;
                 state.bd =  state.bd  &  (~state.F) ;
                 state.bd =  state.bK  ^  state.bd ;
            	 
            	 state.ap =  state.p &  (~state.bD) ;      	 	 
            	 state.ap =  state.ap  &  state.F ;
              	 state.bL =  state.bD  ^  state.bL ;         
            	 state.bm =  state.bL  ^  state.bm ;    
            	 state.bm =  state.h  &  state.bm ;
            	 state.bm =  state.aq  ^  state.bm ;

            	 // aJ absorbs the new bD and is folded into bG before being rebound to aj & ~bg,
            	 // where bg holds T & D.
            	 state.aJ =  state.bD  ^  state.aJ ;				
            	 state.bG =  state.aJ  ^  state.bG ;
            	 state.aJ =  state.aj  &  (~state.bg) ;
                 state.bD =  state.x  & (~state.aj);
                 state.aq =   state.F &  (~state.bD) ;
                 state.aq =  state.bK  ^  state.aq ;
            	 state.aq =  state.h  &  state.aq ;    
            	 state.bW =  state.bD  ^  state.bW ;
                 
                 // Wherever N is 1, aq reduces to bm before Y absorbs it.
                 state.bK =  state.F  & (~state.bW) ;
                 state.bK =   state.bq ^  state.bK ;
                 state.aq =   state.bK^  state.aq ;
                 state.aq =   state.aq &  (~state.N) ;
                 state.aq =   state.bm  ^  state.aq ;

                 state.Y =  state.aq  ^  state.Y ;
                 // bD | aj with bD = x & ~aj equals x | aj. bs is forced to 1 where N is 1, then
                 // mixed with bG and C; it keeps this value for the ai and g steps below.
                 state.bW =  state.F  &  (~state.bW);
                 state.bW =  state.aO   ^  state.bW ;
                 state.cg =  state.bW  ^  state.cg ;
                 state.bW =  state.bD  |  state.aj ;
                 state.ce =  state.bW  ^  state.ce ;
                 state.bs =  state.ce  ^  state.bs ;
                 state.bs =  state.h  & (state.bs);
                 state.bs =  state.bk  ^  state.bs ;  
                 state.bs =  state.N |   state.bs ;
            	 state.bs =   state.bG  ^  state.bs ;
            	 state.bs =   state.C ^  state.bs ;
            	 state.aH =   state.bW  ^  state.aH ;
            	 state.ap = state.aH ^ state.ap;
            	 state.bJ =   state.ap ^ state.bJ;
                 state.bJ =   state.bJ &  (~state.N) ;
                 state.bJ =   state.cg  ^  state.bJ ;
                 // ac absorbs bJ here; the a-based steps near the end read this new ac.
                 state.ac =   state.bJ  ^  state.ac ;
            	 
            	 // (p & bD) ^ bD equals bD & ~p: for bD=1, p=0 it is 1. The complement is gated by
            	 // h, mixed with bd, folded into aT and then into G.
            	 state.bJ =  state.p  & state.bD;
                 state.bJ =  state.bD ^ state.bJ;
                 state.bJ =  state.h &  (~state.bJ) ;
            	 state.bJ =   state.bd  ^  state.bJ ;         	
                 state.aT =  state.bJ  ^  state.aT ;
            	 state.G =  state.aT ^  state.G;
            	 
            	 // be is still its value on entry, and at holds the term it absorbed earlier. ad
            	 // absorbs the result through ax; W keeps only positions where the new ad is 0,
            	 // and aN is set where ad is 1 and aN was 0.
            	 state.be =  state.be  & (~state.E) ;
            	 state.be =  state.ai  ^  state.be ;
            	 state.be =  state.be  & state.M ;
            	 state.be =  state.g  | state.be ;
            	 state.be =  state.at  ^  state.be ;            	        	 
            	 state.ax =  state.be  ^  state.ax ;
                 state.ad =  state.ax  ^  state.ad ;
                 state.W =  state.W  & (~state.ad) ;
                 state.aN =  state.ad  & (~state.aN) ;

                 // ax = M & ~(E | ai) is 1 only where M is 1 and both E and ai are 0. Z absorbs
                 // the o-gated result and bM absorbs the new Z.
                 state.ax =  state.E  |  state.ai ;
                 state.ax =  state.M  & (~state.ax) ;
                 state.an =  state.ax  ^  state.an ;
            	 state.an =  state.o  & state.an;
                 state.an =  state.ah  ^  state.an ;
            	 state.Z =  state.an  ^  state.Z ;
                 state.bM =  state.Z  ^  state.bM ;
                 // The following steps build combinations of Z, f, B and br: an = f | Z, ax = Z &
                 // ~f, and later cg = Z & f, ap = f ^ Z and ax = f & ~Z.
                 state.an =  state.f  | state.Z ;
                 state.ah =  state.B  | state.an ;
            	 state.ah =  state.br  | state.ah ;
            	 state.an =  state.B  | state.an ;
            	 state.ax =  state.Z  & (~state.f) ;
            	 state.be =  state.ax  & (~state.B) ;
            	 state.at =  state.ax  & (~state.br) ;
                 state.aT =  state.ax  ^  state.B ;
                 state.aT =  state.aT  ^  state.br ;
                 // With ax = Z & ~f, Z & ~ax equals Z & f: for Z=1, f=1, ax is 0 and bJ is 1. The
                 // cb read into bD is still its value on entry.
                 state.bJ =  state.Z  & (~state.ax) ;
                 state.bd =  state.br  | state.bJ ;
                 state.bd =  state.Z  ^  state.bd ;
                 state.bD =  state.bJ  ^  state.B ;
            	 state.bD =  state.bD  &  (~state.br) ;
            	 state.bD =  state.cb  ^  state.bD;
                 state.an =  state.bJ  ^  state.an ;
                 state.an =  state.an  &  (~state.br) ;
                 state.an =  state.Z  ^  state.an ;
                 // ay absorbs B | ax, using ax = Z & ~f, before cb is reused as Z & ~B; cf absorbs
                 // (ap & ~B) ^ cg.
                 state.bJ =  state.ax  &  (~state.B) ;
                 state.cb =  state.B  | state.ax ;
                 state.ay =  state.cb  ^  state.ay ;
            	 state.cb =  state.Z  & (~state.B);
                 state.cg =  state.Z  & state.f ;
                 state.ap =  state.f  ^  state.Z ;
                 state.aH =  state.ap  & (~state.B) ;
                 state.aH =  state.cg  ^  state.aH ;
                 state.cf =  state.aH  ^  state.cf;
                 state.aH =  state.ap  & (~state.B) ;
                 state.aH =  state.ax  ^  state.aH;
                 state.cb =  state.ap  ^  state.cb ;
                 state.cb =  state.br  | state.cb ;
                 // ax is rebound to f & ~Z, so ax | Z below equals f | Z: for Z=0, f=1 it is 1.
                 state.ax =  state.f  & (~state.Z) ;
                 state.cg =  state.B  | state.ax ;
                 state.cg =  state.ap  ^  state.cg;
                 state.cb =  state.cg  ^  state.cb ;
                 state.cg =  state.B  | state.ax ;
                 state.cg =  state.f  ^  state.cg ;
                 state.bW =  state.br  | state.cg ;
                 state.at =  state.cg  ^  state.at ;
                 state.cg =  state.ax  | state.Z ;
                 state.bG =  state.cg  & (~state.B) ;
                 state.bA =  state.bG  ^  state.bA ;
                 state.ah =  state.bG  ^  state.ah ;
            	 state.bG =  state.cg  & (~state.B) ;                 
            	 state.bG =  state.Z  ^  state.bG ;
                 state.bW =  state.bG  ^  state.bW ;
                 // bG is rebuilt three times from the same cg & ~B, each time mixed with a
                 // different value, and bJ takes cg ^ bJ between them.
                 state.bG =  state.cg  & (~state.B) ;
                 state.bG =  state.ap  ^  state.bG ;
                 state.bG =  state.br  | state.bG ;
                 state.bJ =  state.cg  ^  state.bJ ;
                 state.bG =  state.bJ  ^  state.bG ;
                 state.bJ =  state.ax  & (~state.B) ;
                 state.bJ =  state.ap  ^  state.bJ ;
            	 state.bJ =  state.br  | state.bJ ;
            	 state.bJ =  state.bM  ^  state.bJ ;
            	 // be still holds the earlier (Z & ~f) & ~B; it absorbs the new ax = f & ~Z and
            	 // then br.
            	 state.be =  state.ax  ^  state.be ;
            	 state.be =  state.be  ^  state.br ;

                 // These steps read b, z, H, r, al and aZ with their values on entry, all of which
                 // are reassigned further down, and fold the result into m.
                 state.b =  state.r  & (~state.b) ;
                 state.z =  state.b  & (~state.z) ;
                 state.z =  state.H  & (~state.z) ;
                 state.aC =  state.z  ^  state.aC ;
                 state.aC =  state.aC  |  state.al ;
                 state.aC =  state.aZ  ^  state.aC ;
                 state.m =  state.aC  ^  state.m ;
                 // The following steps read the new m; aX, bi, bQ, u, as, aU and ba are still
                 // their values on entry when first read.
                 state.aC =  state.m  & (~state.aX) ;
                 state.aC =  state.aC  & (~state.K) ;
                 state.aZ =  state.m  & state.e ;
                 state.aZ =  state.u  ^  state.aZ ;
            	 state.z =  state.e  ^  state.m ;
                 // (m & ~bi) ^ bi equals m | bi: for bi=1 it is 1, for bi=0 it is m. Wherever K is
                 // 1 the OR sets H to 1.
                 state.H =  state.m  & (~state.bi) ;                 
                 state.H =  state.bi  ^  state.H ;
                 state.H =  state.H  |  state.K ;
                 state.b =  state.m  & state.e ;
            	 state.b =  state.as  ^  state.b ;
                 state.as =  state.m  & (~state.bQ) ;
                 state.as =  state.bi  ^  state.as ; 
                 state.r =  state.as  |  state.K ;
                 state.r =  state.z  ^  state.r ;
                 state.as =  state.as  |  state.K ;
                 state.as =  state.b  ^  state.as ;
                 state.as =  state.C  | state.as ;
                 state.b =  state.m  & (~state.u) ;
            	 state.b =  state.aU  ^  state.b ;
                 state.H =  state.b  ^  state.H ;
                 state.ba =  state.m  & state.ba ;
                 state.ba =  state.K  |  state.ba ;
                 state.b =  state.m  & (~state.e) ;                 
                 state.b =  state.bQ  ^  state.b ;
                 state.ba =  state.b  ^  state.ba ;
                 state.as =  state.ba  ^  state.as ;
                 
                 // bz absorbs aX, is folded into aC, and is then rebuilt from m, bQ, K, aZ, C and
                 // r.
                 state.bz =  state.m  & (~state.bz) ;
                 state.bz =  state.aX  ^  state.bz ;
                 state.aC =  state.bz  ^  state.aC ;
                 state.bz =  state.m  & (~state.bQ) ;
                 state.bz =  state.bz  & (~state.K) ;
            	 state.bz =  state.aZ  ^  state.bz ;
                 state.bz =  state.bz  &  (~state.C) ;
                 state.bz =  state.r  ^  state.bz ;
            	 state.bQ =  state.m  & state.bQ ;
                 state.bQ =  state.bi  ^  state.bQ ;
                 state.az =  state.bQ  ^  state.az;
                 state.az =  state.C  |  state.az ;
                 state.az =  state.H  ^  state.az ;
            	 // H is rebound to (ag & ~az) ^ as and al absorbs it; the F, N and ad steps below
            	 // read the new al.
            	 state.H =  state.ag  &  (~state.az) ;
                 state.H =  state.as  ^  state.H ;
                 state.al =  state.H  ^  state.al ;
                 // H is reused as F & ~al; r, aZ and bi derive from it with N and ad.
                 state.H =  state.F  & (~state.al) ;
                 state.bi =  state.N  & (~state.H) ;
                 state.r =  state.H  ^  state.N ;
                 state.r =  state.r  & (~state.ad) ;
            	 state.aZ =  state.N  & state.H ;
            	 state.aZ =  state.aZ  & (~state.ad) ;
                 state.aZ =  state.H  ^  state.aZ ;
                 state.aX =  state.F  & (~state.H) ;
                 // (N & ~aX) ^ aX equals N | aX. aX is then rebound to ad | (N & ~aX), read from
                 // the value before this rebinding.
                 state.ba =  state.N  & (~state.aX) ;
                 state.ba =  state.aX  ^  state.ba ;
                 state.aX =  state.N  & (~state.aX) ;
                 state.aX =  state.ad  | state.aX ;
                 state.b =  state.N  & (~state.H) ;
                 state.aU =  state.al  ^  state.F ;
                 state.z =  state.N  & state.aU ;
                 state.z =  state.H  ^  state.z ;
                 state.bM =  state.N  & state.aU ;
                 state.ap =  state.aU  ^  state.N ;  
                 state.ap =  state.ap  & (~state.ad);
                 state.bi =  state.aU  ^  state.bi ;
                 state.aX =  state.bi  ^  state.aX ;
                 state.aU =  state.N  &  (~state.aU) ;
                 state.aU =  state.H  ^  state.aU ;
                 state.W =  state.aU  ^  state.W ;
                 state.W =  state.V  &  (~state.W) ;
                 state.aU =  state.al  &  state.F ;
                 state.aU =  state.N  & state.aU ;
                 state.aU =  state.F  ^  state.aU ;
                 state.aU =  state.ad  |  state.aU ;
                 state.H =  state.N  &  (~state.al) ;
                 state.aU =  state.H  ^  state.aU ;
                 state.bu =  state.al  & (~state.bu) ;
                 state.bu =  state.am  ^  state.bu ;
            	 state.m =  state.bu  ^  state.m ;
                 // ci is cleared where al is 1 and mixed with aI before E absorbs it. This is the
                 // second update of E, and reads of E from here on see it.
                 state.ci =  state.ci  &  (~state.al) ;
                 state.ci =  state.aI  ^  state.ci ;
                 state.E =  state.ci  ^  state.E ;
                 state.ci =  state.al  |  state.F ;
                 state.bo =  state.ci  ^  state.bo ;
                 state.bu =  state.ad  & (~state.bo);
                 state.bu =  state.ba  ^  state.bu ;
                 state.bu=  state.V  & (~state.bu);
                 state.bo =  state.ad  | state.bo ;
                 state.am =  state.ad  &  (~state.ci) ;
                 state.am =  state.bi  ^  state.am ;
                 state.am =  state.V  & state.am ;
                 state.bi =  state.N  & state.al ;
            	 state.bh =  state.al  & (~state.bh) ;
                 state.bh =  state.aI  ^  state.bh ;
                 state.A =  state.bh  ^  state.A ;
                 state.bh =  state.Y  & state.A ;
                 state.aI =  state.I ^  state.A ;
                 state.H =  state.I  & state.A ;
            	 // A | (I & ~A) equals A | I, so bk ends with the same value as aO built two steps
            	 // later.
            	 state.cg =  state.I  & (~state.A) ;
            	 state.bk =  state.A  | state.cg ;
                 state.ce =  state.A  & (~state.I) ;
            	 state.aO =  state.A  | state.I ;
            	 // (N & ~al) ^ al equals N | al: for al=0, N=1 it is 1. bt absorbs al and aN
            	 // absorbs bt before ap is rebuilt under V.
            	 state.aq =  state.N  & (~state.al);
                 state.aq =  state.al ^  state.aq ;
                 state.bm =  state.aq  & (~state.ad);
                 state.cc =  state.al  & state.cc ;
                 state.cc =  state.s  ^  state.cc ;                 
                 state.O =  state.cc  ^  state.O ;
                 state.bt =  state.al  ^  state.bt ;
            	 state.aN =  state.bt  ^  state.aN ;
                 state.ap =  state.bt  ^  state.ap ;                 
                 state.ap =  state.V &  state.ap ;
                 state.ap =  state.aN  ^  state.ap ;
                 state.aN =  state.al  & (~state.F);
                 state.bM =  state.aN  ^  state.bM ;
                 state.r =  state.bM  ^  state.r ;
                 state.W =  state.r  ^  state.W ;
                 // bv is still its value on entry here; it is built from aN, ad, z, V and aZ, set
                 // to 1 where aL is 1, then mixed with bi and folded into i.
                 state.bv =  state.aN  ^  state.bv;
                 state.bv =  state.bv  & (~state.ad) ;
                 state.bv =  state.z  ^  state.bv ;
                 state.bv =  state.V  & state.bv ;
                 state.bv =  state.aZ  ^  state.bv ;
                 state.bv =  state.aL  | state.bv ;
                 state.bi =  state.aN  ^  state.bi ;
            	 state.bi =  state.V  & (~state.bi);
            	 state.bi =  state.aX  ^  state.bi ;
                 state.bv =  state.bi  ^  state.bv ;
                 state.i =  state.bv  ^  state.i ;
                 
             // (N & aN) ^ aN equals aN & ~N. bv is then cleared where ad is 1, mixed with ci and
             // folded into bu, which ends with W and ag mixed in.
             state.bv =  state.N  & state.aN ;
             state.bv =  state.aN  ^  state.bv ;
             state.bv =  state.bv  & (~state.ad) ;
                 state.bv =  state.ci  ^  state.bv ;
                 state.bu =  state.bv  ^  state.bu ;
                 state.bu =  state.bu  & (~state.aL) ;
                 state.bu =  state.W  ^  state.bu ;
                 state.bu =  state.bu  ^  state.ag;
            	 
                 // aN is widened by F before it feeds bm; ai absorbs the final bm, and the E-based
                 // steps just below read the new ai.
                 state.b =  state.aN  ^  state.b ;
                 state.bm =  state.b  ^  state.bm ;
                 state.am =  state.bm  ^  state.am ;
                 state.aN =  state.F  | state.aN ;
                 state.bm =  state.aN  ^  state.N ;
                 state.bm =  state.bm  & (~state.ad) ;
                 state.bm =  state.aq  ^  state.bm ;
                 state.bm =  state.V  & (~state.bm);
                 state.bm =  state.aU  ^  state.bm ;
                 state.bm =  state.aL  | state.bm ;
                 state.bm =  state.ap  ^  state.bm ;            
                 state.ai =  state.bm  ^  state.ai ;
                 
                 // (E | ai) ^ ai equals E & ~ai, with E as updated by ci. ap, aq and W all become
                 // ai & ~E, while aU uses the bs built earlier.
                 state.bm =  state.E  | state.ai ;
                 state.bm =  state.ai  ^  state.bm ;
            	 state.ap =  state.ai  & (~state.E);
            	 state.aU =  state.ai  & (~state.bs);
                 state.aq =  state.ai  & (~state.E) ;
                 state.b =  state.E  | state.ai ;
                 state.W =  state.ai  & (~state.E) ;
            	 // bo is gated by V, mixed with the ad and ba term, cleared where aL is 1, mixed
            	 // with am, and folded into k.
            	 state.aN =  state.N  & state.aN ;
                 state.aN =  state.ci  ^  state.aN ;
                 state.bo =  state.aN  ^  state.bo ;
                 state.bo =  state.V  & state.bo ;
            	 state.aN =  state.ad  | state.aN ;
                 state.aN =  state.ba  ^  state.aN ;
                 state.bo =  state.aN  ^  state.bo ;
                 state.bo =  state.bo  &  (~state.aL);
            	 state.bo =  state.am  ^  state.bo ;
                 state.k =  state.bo  ^  state.k ;

                 // ab absorbs the term built from az, ag and as. The following steps read the new
                 // ab together with D, L, T and the masks bg = T & D and bP = D & ~T.
                 state.az =  state.az  &  (~state.ag) ;
                 state.az =  state.as  ^  state.az ;
                 state.ab =  state.az  ^  state.ab ;
                 state.az =  state.D  ^  state.ab ;
                 state.az =  state.az  & (~state.L) ;
                 state.as =  state.ab  & state.bg ;
                 state.as =  state.as  &  (~state.L);
                 state.bo =  state.ab  & state.bP ;
                 state.bo =  state.aA  ^  state.bo ;
            	 state.bo =  state.bo  &  (~state.L) ;
                 // (ab & aA) ^ aA equals aA & ~ab, where aA still holds T ^ D.
                 state.am =  state.ab  & state.aA ;
                 state.am =  state.aA  ^  state.am ;
                 state.aN =  state.ab  &  (~state.D) ;
                 state.aN =  state.aN  &  state.L ;
                 state.ba =  state.ab  &  (~state.T);
                 state.bj =  state.ba  ^  state.bj ;
                 state.bj =  state.aj  & state.bj ;
            	 state.ba =  state.ab  & (~state.T);
            	 state.ba =  state.aQ  ^  state.ba ;
                 state.bo =  state.ba  ^  state.bo ;
                 state.bj =  state.bo  ^  state.bj ;
            	 state.bj =  state.bj  | state.h ;
                 state.bo =  state.aR   ^  state.ab ;
                 state.bo =  state.bo  ^  state.L ;
            	 // (ab & ~D) ^ D equals ab | D: for D=1 it is 1, for D=0 it is ab. c absorbs the
            	 // final bj.
            	 state.ba =  state.ab  & (~state.D) ;
                 state.ba =  state.D  ^  state.ba ;
                 state.ci =  state.ba  & (~state.L)  ;
                 state.ci =  state.aA ^  state.ci ;
                 state.ba =  state.L | state.ba  ;
                 state.ba =  state.ab  ^  state.ba ;
                 state.ba =  state.aj  & state.ba ;
                 state.ba =  state.ci  ^  state.ba ;
                 state.bj =  state.ba  ^  state.bj ;
                 state.c =  state.bj  ^  state.c ;
                 
                 // bj and ba both become c & ~bT. (c & ~bT) ^ c equals c & bT, so bv is 1 only
                 // where c and bT are both 1.
                 state.bj =  state.c  &  (~state.bT) ;
                 state.ba =  state.c  & (~state.bT);
                 state.ci =  state.cg  &  state.c ;
                 state.ci =  state.k  |  state.ci ;
                 state.bv =  state.c  &  (~state.bT) ;
                 state.bv =  state.c  ^  state.bv ;
                 state.bi =  state.aI  &  (~state.c) ;  
                 state.aX =  state.c  & (~state.ce);
                 state.aX =  state.aX  & (~state.k) ;

            	 // av and aN are gated by aj, aN is set to 1 where h is 1, and e absorbs the aN
            	 // that has also taken aJ.
            	 state.aZ =  state.ab  & (~state.D);
            	 state.aZ =  state.bg  ^  state.aZ ;
                 state.av =  state.aZ  ^  state.av ;
                 state.av = state.aj & state.av;
                 state.aZ =  state.ab  & state.bg ;
                 state.aZ =  state.aA  ^  state.aZ ;
                 state.z =  state.ab  & state.T ;                 
                 state.aN =  state.z  ^  state.aN;
                 state.aN =  state.aj  &  state.aN;
            	 state.aN =  state.as  ^  state.aN ;
            	 state.aN =  state.h  |  state.aN ;
            	 state.z =  state.L  |  state.z ;
                 state.z =  state.am  ^  state.z ;
                 state.av =  state.z  ^  state.av ;
                 state.aR =  state.ab  & state.aR ;
                 state.aR =  state.D  ^  state.aR ;
                 state.ar =  state.aR  ^  state.ar;
                 state.ar =  state.aj  & (~state.ar);
                 state.bP =  state.bP  ^  state.ab ;
                 state.aR =  state.ab  &  (~state.bg) ;
                 state.aR =  state.bN  ^  state.aR ;
                 state.aR =  state.L  &  (~state.aR) ;
                 state.aR =  state.aZ  ^  state.aR ;
                 state.aJ =  state.aR  ^  state.aJ ;
                 state.aN =  state.aJ  ^  state.aN ;
                 state.e =  state.aN  ^  state.e ;
                 
                 // With bN = e & ~A, e & ~bN equals e & A; for e=1, A=1 z is 1, and for A=0 it is
                 // 0. Several fields take the same term Y & bN here and are then mixed with
                 // different values.
                 state.aN =  state.m  & state.e ;
                 state.aJ =  state.e  & state.A ;
                 state.aR =  state.Y  & state.aJ ;
                 state.bh =  state.aJ  ^  state.bh ;
                 state.bN =  state.e  & (~state.A) ;
                 state.z =  state.e  & (~state.bN) ;
                 state.am =  state.Y  & ~state.z;
                 state.as =  state.Y  & (~state.bN) ;
                 state.r =  state.Y  & state.bN ;
                 state.bM =  state.Y  & state.bN ;
            	 state.bt =  state.Y  & state.bN ;
                 state.bt =  state.A ^  state.bt ;
                 state.aR =  state.bN  ^  state.aR ;
                 state.cc =  state.Y  & state.bN ;
                 state.bN =  state.Y  & (~state.bN) ;
                 state.bN =  state.A  ^  state.bN ;
                 state.s =  state.Y  & ~state.e;
                 state.s =  state.e  ^  state.s ;
                 state.bK =  state.A  ^  state.e ;
                 state.as =  state.bK  ^  state.as ;
                 state.bq =  state.Y  & (~state.bK) ;
            	 state.bq =  state.aJ  ^  state.bq ;
                 state.aJ =  state.Y  & state.bK ;
                 state.aJ =  state.z  ^  state.aJ ;
                 // z is reused twice: first A | e, then A & ~e. bH = (A & ~e) | e equals A | e.
                 state.z =  state.A  | state.e ;
                 state.cc =  state.z  ^  state.cc ;
                 state.am =  state.z  ^  state.am ;
                 state.bL =  state.Y  & (~state.e);
                 state.bL =  state.bK  ^  state.bL ;
                 state.aB =  state.Y  & (~state.e);
                 state.aB =  state.z  ^  state.aB ;
                 state.z =  state.A  & (~state.e);
                 state.bR =  state.Y  & state.z ;
                 state.bM =  state.z  ^  state.bM ;
                 state.bH =  state.z  | state.e ;
                 state.by =  state.Y  & state.bH ;
                 state.by =  state.bK  ^  state.by ;
                 state.bB =  state.Y  & state.bH ;
                 state.bB =  state.A  ^  state.bB ;
                 
                 // q absorbs ar. (q & ~G) ^ G equals q | G, and av, bY and aZ then hold q & ~G, q
                 // ^ G and q & G.
                 state.bY =  state.ab  & (~state.aQ);
            	 state.bY =  state.aA  ^  state.bY ;
                 state.bY =  state.L  | state.bY ;
                 state.bY =  state.aZ  ^  state.bY ;
                 state.ar =  state.bY  ^  state.ar ;
            	 state.ar =  state.ar  &  (~state.h) ;
                 state.ar =  state.av  ^  state.ar ;
                 state.q =  state.ar  ^  state.q ;
                 state.ar =  state.q  & (~state.G);
                 state.ar =  state.G  ^  state.ar ;
                 state.av =  state.q  & (~state.G) ;
            	 state.bY =  state.G  ^  state.q ;
                 state.aZ =  state.q  & state.G ;
                 // aQ is rebuilt from ab and bg, az absorbs it, and both are split by aj before
                 // the h-gated term is folded into w.
                 state.aQ =  state.ab  & (~state.aQ) ;
                 state.aQ =  state.bg  ^  state.aQ;
                 state.az =  state.aQ  ^  state.az ;
                 state.aQ =  state.aj  & (~state.az) ;
                 state.aQ =  state.bo  ^  state.aQ ;
                 state.az =  state.aj  & state.az ;
                 state.bo =  state.T  ^  state.ab ;
                 state.bo =  state.bo  & (~state.L) ;
                 state.bo =  state.bP  ^  state.bo ;
                 state.az =  state.bo  ^  state.az ;
                 state.az =  state.az  & (~state.h) ;
                 state.az =  state.aQ  ^  state.az ;
                 state.w =  state.az  ^  state.w ;
                 // These steps combine the new w and ai with E: bo = w & ai, aE = w ^ ai, and az
                 // is reused for ai | w, then w & ~ai, then (w & ~ai & ~E) ^ aE.
                 state.az =  state.ai  | state.w ;
                 state.W =  state.az  ^  state.W ;
                 state.aQ =  state.az  & (~state.ai) ;
                 state.aQ =  state.E  | state.aQ ;
                 state.bo =  state.w  & state.ai ;
                 state.bP =  state.E  | state.bo ;
                 state.bP =  state.az  ^  state.bP ;
                 state.bg =  state.E  | state.bo ;
                 state.aA =  state.ai  & (~state.bo);
                 state.bC =  state.aA  ^  state.E ;
                 state.aq =  state.w  ^  state.aq ;
                 state.aE =  state.w  ^  state.ai ;
                 state.aD =  state.E  | state.aE ;
                 state.aD =  state.bo  ^  state.aD ;
                 state.aY =  state.aE  & (~state.E) ;
                 state.aY =  state.az  ^  state.aY ;
                 state.az =  state.w  & (~state.ai) ;
                 state.bg =  state.az  ^  state.bg ;
                 state.ae =  state.az  & (~state.E) ;
                 state.ae =  state.ai  ^  state.ae ;
                 state.bp =  state.az  & (~state.E) ;
                 state.az =  state.az  & (~state.E) ;
                 state.az =  state.aE  ^  state.az ;
                 
                 // aK is still its value on entry; X absorbs the term built from aK, ag and bz,
                 // and the following steps OR the new X into several fields.
                 state.aK =  state.bQ  ^  state.aK ;
                 state.aK =  state.C  | state.aK ;
                 state.aK =  state.aC  ^  state.aK ;
                 state.aC =  state.ag  & (~state.aK) ;
                 state.aC =  state.bz  ^  state.aC ;
                 state.X =  state.aC  ^  state.X ;
                 state.bI =  state.X  | state.bI ;
                 state.bI =  state.aV  ^  state.bI ;
                 state.bI =  state.bE  | state.bI ;
                 state.au =  state.X  | state.au ;
                 state.au =  state.bx  ^  state.au ;
                 state.bU =  state.X  | state.bU ;
                 state.bU =  state.ao  ^  state.bU ;
                 state.bU =  state.bU  & (~state.bE) ;
                 state.bO =  state.bO  & (~state.X) ;
                 state.bO =  state.aW  ^  state.bO ;
                 state.aw =  state.X  | state.aw ;
                 state.aw =  state.bc  ^  state.aw ;
                 state.aw =  state.bE  | state.aw ;
                 state.aw =  state.bO  ^  state.aw ;
                 // o absorbs aw, whose value is set to 1 where bE is 1 before bO is mixed in; aw
                 // and bO are then reused with o, E and b.
                 state.o =  state.aw  ^  state.o ;
            	 state.aw =  state.o  | state.E ;
                 state.bO =  state.b & (~state.o);
                 state.bZ =  state.X  | state.bZ ;
                 state.bZ =  state.ch  ^  state.bZ ;
                 state.bI =  state.bZ  ^  state.bI ;
                 // a absorbs bI. Several fields then take ac & ~a or ac & a, using ac as updated
                 // earlier, so some of them hold equal values.
                 state.a =  state.bI  ^  state.a ;
                 state.bI =  state.G  & (~state.a) ;
                 state.bI =  state.i  & (~state.bI) ;
                 state.bZ =  state.ac  & (~state.a) ;
                 state.ch =  state.ac  & (~state.a) ;
                 state.bc =  state.ac  & state.a ;
                 state.aW =  state.ac  & state.a ;
                 state.aW =  state.E  & (~state.aW) ;
                 state.ao =  state.ac  & (~state.a) ;
                 state.av =  state.a  & state.av ;
                 state.bY =  state.bY  & (~state.a) ;
                 state.bx =  state.ac  & (~state.a) ;
                 state.bx =  state.bx  & state.E ;
                 state.aV =  state.ac  & (~state.a) ;
                 // K absorbs n, and bb absorbs bU after bV has been mixed into it; the steps after
                 // this read the new bb.
                 state.n =  state.n  & (~state.X) ;
                 state.n =  state.bX  ^  state.n ;
                 state.n =  state.bE  | state.n ;
                 state.n =  state.au  ^  state.n ;
                 state.K =  state.n  ^  state.K ;
                 state.bV =  state.bV  & (~state.X) ;
                 state.bV =  state.bw  ^  state.bV ;
                 state.bU =  state.bV  ^  state.bU ;
                 state.bb =  state.bU  ^  state.bb ;
                 // bw and H are rebuilt from bb and I; H at this point is still I & A, which feeds
                 // the XOR in bw before H is reused as bw & ~c.
                 state.bU =  state.bb  & state.ce ;
                 state.bU =  state.bU  & (~state.c) ;
                 state.bV =  state.ce  ^  state.bb ;
                 state.bV =  state.c  | state.bV ;
                 state.bw =  state.bb  & state.I ;
                 state.bw =  state.H  ^  state.bw ;
                 state.H =  state.bw  & (~state.c) ;
                 state.n =  state.bb  & state.bk ;
                 state.n =  state.c  | state.n ;
                 state.au =  state.bb  & (~state.aO) ;
                 state.au =  state.aI  ^  state.au ;
                 state.bi =  state.au  ^  state.bi ;
                 state.bi =  state.bi  & (~state.k) ;
                 state.bi =  state.bU  ^  state.bi ;
                 state.bU =  state.bb  & (~state.I) ;
                 state.bU =  state.aI  ^  state.bU ;
                 state.n =  state.bU  ^  state.n ;
                 state.bU =  state.bb  & state.I ;
                 state.bU =  state.I  ^  state.bU ;
                 state.bU =  state.c  | state.bU ;
                 state.cg =  state.bb  & state.cg ;
                 state.bV =  state.cg  ^  state.bV ;
                 state.bV =  state.bV  | state.k ;
                 state.cg =  state.bb  & state.I ;
                 state.cg =  state.ce  ^  state.cg ;
                 state.cg =  state.cg  & (~state.c) ;
                 state.cg =  state.bw  ^  state.cg ;
                 state.cg =  state.cg  & (~state.k) ;
                 state.cg =  state.n  ^  state.cg ;
                 // n is rebound to k & (c | bb), then later absorbs bU; bw and aO are reused for
                 // several terms before bX and ci absorb the result.
                 state.n =  state.c  | state.bb ;
                 state.n =  state.k  & state.n ;
                 state.bw =  state.bb  & (~state.aI) ;
                 state.bw =  state.I  ^  state.bw ;
                 state.bX =  state.c  | state.bw ;
                 state.aC =  state.bb  & (~state.I) ;
                 state.aC =  state.c  | state.aC ;
                 state.aC =  state.bw  ^  state.aC ;
                 state.aO =  state.bb  & (~state.aO) ;
                 state.aO =  state.ce  ^  state.aO ;
                 state.bw =  state.bb  & state.ce ;
                 state.bw =  state.A  ^  state.bw ;
                 state.bw =  state.c  | state.bw ;
                 state.bw =  state.au  ^  state.bw ;
                 state.aX =  state.bw  ^  state.aX ;
                 state.bw =  state.bb  & (~state.A) ;
                 state.bw =  state.aI  ^  state.bw ;
                 state.bU =  state.bw  ^  state.bU ;
                 state.n =  state.bU  ^  state.n ;
                 state.bU =  state.k  | state.bU ;
                 state.bU =  state.aC  ^  state.bU ;
                 state.H =  state.bw  ^  state.H ;
                 state.H =  state.H  | state.k ;
                 state.H =  state.aO  ^  state.H ;
                 state.aO =  state.bb  & (~state.ce) ;
                 state.aO =  state.I  ^  state.aO ;
                 state.aO =  state.aO  & (~state.c) ;
                 state.bV =  state.aO  ^  state.bV ;
                 state.bk =  state.bb  & state.bk ;
                 state.bk =  state.ce  ^  state.bk ;
                 state.bX =  state.bk  ^  state.bX ;
                 state.ci =  state.bX  ^  state.ci ;
                 // J absorbs ag. cf takes (J | cf) ^ bD gated by R, and aT becomes t & ~J.
                 state.ag =  state.aK  & (~state.ag) ;
                 state.ag =  state.bz  ^  state.ag ;
                 state.J =  state.ag  ^  state.J ;
                 state.cf =  state.J  | state.cf ;
                 state.cf =  state.bD  ^  state.cf ;
                 state.cf =  state.cf  & state.R ;
                 state.an =  state.an  & (~state.J) ;
                 state.an =  state.be  ^  state.an ;
                 state.ax =  state.J  | state.ax ;
                 state.ax =  state.aT  ^  state.ax ;
                 // t & ~(t & ~J) equals t & J. (aT & ~B) ^ aT equals aT & B, so bz is af & t & ~J
                 // & B.
                 state.aT =  state.t  & (~state.J) ;
                 state.be =  state.t  & (~state.aT) ;
                 state.bD =  state.d  | state.be ;
                 state.ag =  state.B  | state.be ;
                 state.be =  state.B  | state.be ;
                 state.be =  state.af  & state.be ;
                 state.bz =  state.aT  & (~state.B) ;
                 state.bz =  state.aT  ^  state.bz ;
                 state.bz =  state.af  & state.bz ;
                 state.cb =  state.cb  & (~state.J) ;
                 state.cb =  state.bW  ^  state.cb ;
                 state.cf =  state.cb  ^  state.cf ;
                 // g absorbs cf; the next steps read the new g, with bs as built in the aj steps.
                 state.g =  state.cf  ^  state.g ;
                 // (g | bs) ^ bs equals g & ~bs: for g=1, bs=0 it is 1. cb and cf both end as that
                 // term gated by ai.
                 state.cf =  state.g  | state.bs ;
                 state.cf =  state.bs  ^  state.cf ;
                 state.cb =  state.cf  & state.ai ;
                 state.cf =  state.cf  & state.ai ;
                 state.bW =  state.ai  & (~state.g) ;
                 state.bW =  state.aa  & (~state.bW) ;
                 state.aK =  state.g  | state.bs ;
                 state.bX =  state.aK  & (~state.ai) ;
                 state.aK =  state.ai  | state.aK ;
                 // ce is gated by af and d, mixed with bz, and cleared where l is 1, using l as
                 // updated earlier.
                 state.bk =  state.J  ^  state.B ;
                 state.bk =  state.af  & state.bk ;
                 state.ce =  state.J  & (~state.B) ;
                 state.ce =  state.t  ^  state.ce ;
                 state.ce =  state.af  & (~state.ce) ;
                 state.ce =  state.t  ^  state.ce ;
                 state.ce =  state.d  | state.ce ;
                 state.ce =  state.bz  ^  state.ce ;
                 state.ce =  state.ce  & (~state.l) ;
                 // bF absorbs bA; the bV, aX, bi and H updates that follow read the new bF.
                 state.bA =  state.J  | state.bA ;
                 state.bA =  state.ah  ^  state.bA ;
                 state.bA =  state.R  & (~state.bA) ;
                 state.bA =  state.an  ^  state.bA ;
                 state.bF =  state.bA  ^  state.bF ;
                 state.bV =  state.bV  & (~state.bF) ;
                 state.bV =  state.n  ^  state.bV ;
                 // N absorbs bV here, after every read of N in this method.
                 state.N =  state.bV  ^  state.N ;
                 state.aX =  state.aX  & (~state.bF) ;
                 state.aX =  state.ci  ^  state.aX ;
                 // T takes its second update here, after its last read in this method; the first
                 // update fed aA = T ^ D and the masks built from T.
                 state.T =  state.aX  ^  state.T ;
                 state.aX =  state.c  & (~state.bF) ;
                 state.bi =  state.bF  | state.bi ;
                 state.bi =  state.cg  ^  state.bi ;
                 state.bE =  state.bi  ^  state.bE ;
                 state.H =  state.bF  | state.H ;
                 state.H =  state.bU  ^  state.H ;
                 state.H =  state.H  ^  state.R ;
                 state.bv =  state.bv  & (~state.bF) ;
                 // ay is gated by R; cd absorbs J ^ t and is widened by af after bU takes cd ^ af.
                 state.ay =  state.J  | state.ay ;
                 state.ay =  state.bd  ^  state.ay ;
                 state.ay =  state.ay  & state.R ;
                 state.bd =  state.J  ^  state.t ;
                 state.cd =  state.bd  ^  state.cd ;
                 state.bU =  state.cd  ^  state.af ;
                 state.cd =  state.af  | state.cd ;
                 // bi = J & ~t feeds cg, aP, ci and bV. aP is still its value on entry when it
                 // absorbs bi.
                 state.bi =  state.J  & (~state.t) ;
                 state.cg =  state.bi  ^  state.B ;
                 state.cg =  state.cg  ^  state.af ;
                 state.aP =  state.bi  ^  state.aP ;
                 state.be =  state.aP  ^  state.be ;
                 state.be =  state.be  & (~state.d) ;
                 state.ci =  state.bi  & (~state.B) ;
                 state.bV =  state.bi  & (~state.B) ;
                 state.bV =  state.aT  ^  state.bV ;
                 state.ag =  state.bi  ^  state.ag ;
                 state.n =  state.af  & (~state.ag) ;
                 state.n =  state.bV  ^  state.n ;
                 state.be =  state.n  ^  state.be ;
                 state.ag =  state.af  & state.ag ;
                 state.n =  state.J  & (~state.B) ;
                 state.n =  state.aT  ^  state.n ;
                 state.bk =  state.n  ^  state.bk ;
                 state.bk =  state.bk  & (~state.d) ;
                 state.n =  state.J  & (~state.B) ;
                 state.n =  state.af  & (~state.n) ;
                 // Scratch values left here stay in the state after return. n and bV are both read
                 // by their first statements in the next call before being written, so their final
                 // values here affect the next call.
                 state.bV =  state.B  | state.J ;
                 state.bV =  state.aT  ^  state.bV ;
                 state.bA =  state.bV  | state.af ;
            }	
}
