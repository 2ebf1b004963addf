/*
 * Runs a fixed sequence of bitwise AND, OR, XOR and complement steps over the word fields of a
 * shared LaneState, with no loops or branches, so every call does the same work whatever the
 * values. Because these operators act on each bit separately, bit k of every result depends only
 * on bit k of the fields it reads, and the network behaves as many parallel copies of one Boolean
 * circuit. The object keeps only the LaneState reference it was built with, and permute rewrites
 * that state in place. Many fields serve as scratch values that are overwritten several times.
 * Others are folded in with XOR and carry their new value into later steps and later calls, so the
 * statement order is fixed and each result depends on the state left by earlier calls.
 */
package unnamed;

/**
 * Has no state of its own beyond the LaneState reference, so two instances built on one LaneState
 * act on the same words, and calls that share a LaneState must not run at the same time.
 */
final class BitslicePermutation implements BlockFunction
{
    /**
     * Set once in the constructor and never reassigned. permute reads and writes this object's
     * fields directly, so every other holder of the same LaneState sees the changes.
     */
    private final LaneState state;
    /**
     * Stores the given reference as it is. A null lane is accepted here, but the first field
     * access in permute then throws NullPointerException.
     */
    BitslicePermutation (final LaneState lane)
    {
        this.state = lane;
    }
 
    // Mixes the lane words of the shared state in place; the byte arrays are neither read nor written.
    @Override
    public final void permute(final byte[] input, final byte[] output)
    {
        // The incoming ck is combined with bD once and then used as scratch, so nothing of the old
        // ck is read later except through this XOR.
        this.state.ck ^= this.state.bD ;
        // A bit survives only where ak is set and ck is clear. For ak = 1100 and ck = 1010 in
        // binary, ak & ~ck is 1100 & 0101 = 0100.
        this.state.ck = (this.state.ak) & ~(this.state.ck);
        // aS, ci, aq and ck form an XOR chain in which each picks up the running value of the one
        // before, so aG finally absorbs ck after ck has absorbed aq, ci and aS. Reordering these
        // lines changes which partial sums reach aG.
        this.state.aS ^= this.state.aU;
        this.state.ci ^= this.state.aS;
        this.state.aq ^= this.state.ci;
        this.state.ck ^= this.state.aq;
        this.state.aG ^= this.state.ck;
        // bU keeps the accumulated aG mixed into its own prior value, and the ck on the next line
        // reads this new bU.
        this.state.bU ^= this.state.aG;
        // ck is reused here as a fresh temporary. The chain result it held has already been passed
        // on into aG.
        this.state.ck = (this.state.D) | this.state.bU;
        // aq becomes L ^ aG and is folded into bV, then bV is cleared wherever D is set. With D =
        // 1111, every bit of bV becomes 0 whatever aq was.
        this.state.aq = (this.state.L ) ^ this.state.aG;
        this.state.bV ^= this.state.aq;
        this.state.bV &= ~(this.state.D);
        // (v | aq) ^ aq equals v & ~aq: where aq is 1 the OR gives 1 and the XOR clears it, and
        // where aq is 0 v passes through. For v = 1010 and aq = 0110 this gives 1110 ^ 0110 =
        // 1000, before D is ORed in.
        this.state.ci = (this.state.v) | this.state.aq;
        this.state.ci ^= this.state.aq ;
        this.state.ci |= this.state.D;
        // aS = L & ~aG followed by bD = aS | aG reduces to L | aG, because the bits of L masked
        // off by ~aG are exactly the ones restored by ORing aG back in. bD is then masked by ~v
        // and flipped by aG.
        this.state.aS = (this.state.L) & ~(this.state.aG);
        this.state.bD = this.state.aS | this.state.aG;
        this.state.bD &= ~(this.state.v);
        this.state.bD ^= this.state.aG;
        // bv absorbs aS, and that sum goes into ci before bv is overwritten on the next line. The
        // old bv therefore reaches later steps only through ci.
        this.state.bv ^= this.state.aS;
        this.state.ci ^= this.state.bv;
        this.state.bv = (this.state.v) | this.state.aS;
        this.state.bv ^= this.state.aG;
        this.state.bv &= this.state.D;
        // R = aS & ~v is L & ~aG & ~v, set only where L is set and both aG and v are clear. XOR
        // with aq then mixes in L ^ aG.
        this.state.R = (this.state.aS) & ~(this.state.v);
        this.state.R ^= this.state.aq;
        // aq is overwritten as D | R and later XORed with the next bv. The aq that fed bV above is
        // not needed past this point.
        this.state.aq = (this.state.D) |this.state.R;
        this.state.bv ^= this.state.R ;
        this.state.bV ^= this.state.R ;
        // The old bV is complemented and masked by f. For f = 1100 and bV = 1010 the result is
        // 0100, and ci is then XORed in.
        this.state.bV = (this.state.f) & ~(this.state.bV);
        this.state.bV ^= this.state.ci ;
        // ci takes the br-masked copy of bV before bV is widened by OR with br. If the two lines
        // were swapped, ci would simply equal br.
        this.state.ci = (this.state.br) & this.state.bV;
        this.state.bV |= this.state.br ;
        this.state.R =(this.state.L) | this.state.aG;
        this.state.d =(this.state.D) | this.state.R;
        this.state.d ^= this.state.bU ;
        this.state.d = (this.state.f) & ~(this.state.d);
        this.state.d ^= this.state.bv;
        // bv becomes R ^ v with R = L | aG, and aM absorbs R before being masked by ~D. aM's prior
        // value survives only in bits where D is clear.
        this.state.bv = this.state.R ^ this.state.v;
        this.state.aq ^= this.state.bv ;
        this.state.aM ^= this.state.R ;
        this.state.aM &= ~(this.state.D);
        // R takes a new meaning here, aG & ~L. A few lines on, aG & ~R turns it into aG & ~(aG &
        // ~L), which is aG & L, before v is ORed in.
        this.state.R = (this.state.aG) & ~(this.state.L);
        this.state.bv=(this.state.R)& ~(this.state.v) ;
        this.state.bv ^= this.state.aS;
        this.state.ck ^= this.state.bv ;
        this.state.ck &= this.state.f;
        this.state.R = (this.state.aG) & ~(this.state.R);
        this.state.R |= this.state.v;
        this.state.aM ^= this.state.R ;
        this.state.aM &= this.state.f;
        this.state.aM ^= this.state.aq ;
        // ci, bV and be all take in aM. ci also absorbs ak, and bV's sum is folded into be before
        // bV is rebuilt from scratch on the following line.
        this.state.ci ^= this.state.aM ;
        this.state.ci ^= this.state.ak;
        this.state.bV ^= this.state.aM ;
        this.state.be ^= this.state.bV ;
        // By the same OR-then-XOR rule as above, (v | aG) ^ aG is v & ~aG. It is then ORed with D
        // and combined with bD.
        this.state.bV = (this.state.v | this.state.aG);
        this.state.bV ^= this.state.aG;
        this.state.bV |= this.state.D;
        this.state.bV ^= this.state.bD ;
        this.state.ck ^= this.state.bV ;
        this.state.bV = (this.state.br ) & this.state.ck;
        this.state.bV ^= this.state.d ;
        this.state.bT ^= this.state.bV ;
        this.state.ck |= this.state.br;
        this.state.ck ^= this.state.d ;
        this.state.I ^= this.state.ck;
        
        // aU absorbs the old by before by is reassigned as a & G, so the old by reaches later
        // steps only through aU.
        this.state.aU &= ~(this.state.i);
        this.state.aU ^= this.state.by ;
        this.state.by = (this.state.a) & this.state.G;
        this.state.cj ^= this.state.by ;
        this.state.bO ^= this.state.cj ;
        // bO is masked by y, mixed with aU and masked by ak. Its incoming value first took cj, so
        // the old bO contributes only through these masks.
        this.state.bO =(this.state.y) & this.state.bO;
        this.state.bO ^= this.state.aU;
        this.state.bO &=  this.state.ak;
        this.state.aU = (this.state.i) &  ~(this.state.by);
        this.state.aU ^= this.state.af ;
        this.state.af = (this.state.i) & this.state.by;
        this.state.af ^= this.state.aI;
        this.state.af=(this.state.y) & ~(this.state.af);
        this.state.af ^= this.state.aU;
        this.state.aO ^= this.state.af ;
        // P is updated from aO and then used as the mask for four separate updates: X, aB, cd and
        // ay each take P & old or P & ~old and add a different term. P must therefore be final
        // before any of them run.
        this.state.P ^= this.state.aO ;
        // The old X decides which bits of P are dropped. For P = 1111 and X = 0101 the result is
        // 1010.
        this.state.X = (this.state.P) & ~(this.state.X);
        this.state.X ^= this.state.aN;
        this.state.K= this.state.X ^ this.state.K;
        this.state.aB =(this.state.P) & this.state.aB;
        this.state.aB ^= this.state.ch ;
        this.state.bb ^= this.state.aB ;
        this.state.cd =(this.state.P)&~(this.state.cd);
        this.state.cd ^= this.state.ah ;
        this.state.o ^= this.state.cd ;
        this.state.ay =(this.state.P) &~ (this.state.ay);
        this.state.ay ^= this.state.bM;
        this.state.ay ^= this.state.a ;
        // by is rebuilt from i and the value a & G, mixed with bR and bW, and passed through bO
        // into F. The block after F is built almost entirely from F, N, V and ad.
        this.state.by =(this.state.i)&~(this.state.by) ;
        this.state.by ^= this.state.bR;
        this.state.by =(this.state.y)&~(this.state.by) ;
        this.state.by ^= this.state.bW;
        this.state.bO ^= this.state.by ;
        this.state.F ^= this.state.bO ;
        // From bO = N ^ F: bW = V & ~bO; bR = (V & bO) ^ bO, which is bO & ~V; bM = (V & ~bO) ^
        // bO, which is V | bO. For V = 1100 and bO = 1010 these give 0100, 0010 and 1110.
        this.state.bO = (this.state.N) ^ this.state.F;
        this.state.bW =(this.state.V) &~(this.state.bO);
        this.state.bR =(this.state.V)& this.state.bO;
        this.state.bR ^= this.state.bO ;
        this.state.bM =(this.state.V) & ~(this.state.bO);
        this.state.bM ^= this.state.bO ;
        // bO is overwritten with ad & ~bM before bM absorbs ad, so this order decides that bO sees
        // the bM that does not yet contain ad.
        this.state.bO = (this.state.ad) & ~(this.state.bM);
        this.state.bM ^= this.state.ad ;
        this.state.cd =(this.state.F)&~(this.state.N);
        this.state.bm ^= this.state.cd ;
        this.state.ah =(this.state.ad)&~(this.state.bm);
        this.state.aB =(this.state.F) & ~(this.state.cd);
        this.state.ch =(this.state.V) & ~(this.state.aB) ;
        this.state.ch ^= this.state.F;
        this.state.aB =(this.state.V) & ~(this.state.aB) ;
        // X, aN and aO all start from V & ~F. Each field gets its own copy because each is later
        // changed in a different way.
        this.state.X =(this.state.V) & ~(this.state.F);
        this.state.aN =(this.state.V) & ~(this.state.F) ;
        this.state.aN ^= this.state.N;
        this.state.aN |= this.state.ad;
        this.state.aO =(this.state.V) & ~(this.state.F);
        // af = N & F is reused several times: masked by ~ad into aU here, XORed into X, and later
        // masked by V.
        this.state.af =(this.state.N)&(this.state.F) ;
        this.state.aU = (this.state.af) & ~(this.state.ad) ;
        this.state.aU ^= this.state.bW;
        this.state.aU |= this.state.al;
        this.state.X ^= this.state.af;
        this.state.aI =(this.state.X)&~(this.state.ad);
        this.state.aI ^= this.state.bm;
        this.state.aI &= ~(this.state.al);
        // X is narrowed by ad, mixed with ar, cleared where al is set, mixed with ah, and finally
        // kept only inside aL.
        this.state.X &= this.state.ad;
        this.state.X ^= this.state.ar;
        this.state.X &= ~(this.state.al);
        this.state.X ^= this.state.ah;
        // Outside aL this X is 0, so at those bits the later X ^= bg just copies bg, and ae then
        // absorbs bg alone.
        this.state.X =(this.state.aL)&(this.state.X) ;
        this.state.ah =(this.state.V) & this.state.af ;
        this.state.ah ^= this.state.N;
        // ar and ah both become ah & ad: ar takes it as a new value while ah is narrowed in place.
        // ar later absorbs aB and ah absorbs ba, so the two diverge.
        this.state.ar = (this.state.ah) & this.state.ad;
        this.state.ah &= this.state.ad ;
        this.state.af =(this.state.V) & this.state.af;
        this.state.bm =(this.state.N)&~(this.state.F);
        this.state.cj =(this.state.ad)&~(this.state.bm);
        this.state.cj ^= this.state.bR;
        this.state.aU ^= this.state.cj ;
        this.state.cj =(this.state.V) & ~(this.state.bm);
        this.state.cj ^= this.state.cd;
        this.state.bO ^= this.state.cj ;
        this.state.bg ^= this.state.bO ;
        this.state.X ^= this.state.bg ;
        this.state.ae ^= this.state.X ;
        this.state.bm = (this.state.V) &  (this.state.bm) ;
        // X is reused for F | N. aB, ba, af and aO each absorb this union in the steps that
        // follow.
        this.state.X = this.state.F | this.state.N;
        this.state.aB ^= this.state.X ;
        this.state.aN ^= this.state.aB ;
        this.state.aN |= this.state.al;
        this.state.aN ^= this.state.bM ;
        this.state.ar ^= this.state.aB ;
        this.state.aB =(this.state.V) &~(this.state.X);
        this.state.aB &= this.state.ad;
        this.state.aB ^= this.state.bm ;
        this.state.aI ^= this.state.aB ;
        // aI is taken as aL & ~aI and mixed with aU and i. aU is recomputed right after as aI &
        // ~ay, so the aU that went into aI is not kept.
        this.state.aI =(this.state.aL) &~(this.state.aI);
        this.state.aI ^= this.state.aU ;
        this.state.aI ^=this.state.i;
        this.state.aU =(this.state.aI) & ~(this.state.ay);
        this.state.ba ^= this.state.X ;
        this.state.ah ^= this.state.ba ;
        this.state.ba =(this.state.V) & ~(this.state.X);
        this.state.ba ^= this.state.cd ;
        this.state.af ^= this.state.X ;
        this.state.af =(this.state.ad) & ~(this.state.af);
        this.state.af ^= this.state.bW;
        this.state.aO ^= this.state.X ;
        this.state.X =(this.state.ad) & ~(this.state.aO);
        this.state.X ^= this.state.ch ;
        this.state.X |= this.state.al;
        this.state.X ^= this.state.af;
        // X stays inside aL, while aO is taken as aL & ~aO. aO then absorbs aN and is added into k
        // before it is reused as a temporary.
        this.state.X =(this.state.aL) & this.state.X;
        this.state.aO =(this.state.ad) & ~(this.state.aO);
        this.state.aO ^= this.state.ba ;
        this.state.aO &= ~(this.state.al);
        this.state.aO ^= this.state.ah ;
        this.state.aO =(this.state.aL) &~(this.state.aO);
        this.state.aO ^= this.state.aN;
        this.state.k ^= this.state.aO ;
        this.state.aO =(this.state.ad) & this.state.F;
        this.state.aO ^= this.state.bR;
        this.state.aO |= this.state.al ;
        this.state.aO ^= this.state.ar ;
        this.state.X ^= this.state.aO ;
        this.state.bu^= this.state.X ;
        // J, aa and bo are chained into aj, which then masks or combines nearly every value
        // computed until Y is updated.
        this.state.J |= this.state.a ;
        this.state.J ^= this.state.aa ;
        this.state.bo ^= this.state.J ;
        this.state.aj ^= this.state.bo ;
        // (aj | h) ^ h equals aj & ~h. For aj = 1100 and h = 1010 it gives 1110 ^ 1010 = 0100,
        // which is then masked by p and mixed with aj.
        this.state.bo = (this.state.aj) | this.state.h;
        this.state.bo ^= this.state.h ;
        this.state.bo =(this.state.p) & this.state.bo ;
        this.state.bo ^= this.state.aj ;
        this.state.J =(this.state.am) &~(this.state.aj);
        this.state.J ^= this.state.n;
        // aa = (D & ~aj) ^ am is split by ab: X keeps the bits of aa where ab is set, and aO keeps
        // the bits of ab where aa is clear.
        this.state.aa =(this.state.D) & ~(this.state.aj);
        this.state.aa ^= this.state.am;
        this.state.X =(this.state.ab) & this.state.aa ;
        this.state.aO =(this.state.ab)& ~(this.state.aa) ;
        this.state.ar =(this.state.am)&~(this.state.aj);
        this.state.ar &= ~(this.state.ab);
        this.state.ar =(this.state.h) &~(this.state.ar);
        this.state.bR =(this.state.N)&~(this.state.aj);
        this.state.bR &= ~(this.state.F);
        this.state.aN =(this.state.aj) | this.state.bI;
        this.state.aN ^= this.state.bw;
        this.state.ah =(this.state.an) &~(this.state.aj);
        this.state.ah ^= this.state.bH;
        this.state.ah =(this.state.p) &~(this.state.ah);
        this.state.ba =(this.state.n)&~(this.state.aj);
        this.state.ba ^= this.state.L;
        this.state.ba =(this.state.ab)&~(this.state.ba);
        this.state.ba ^= this.state.J;
        this.state.ba = (this.state.h) & this.state.ba ;
        this.state.J =(this.state.aj) | this.state.L;
        this.state.J ^= this.state.b;
        this.state.X ^= this.state.J ;
        this.state.J =(this.state.am)&~(this.state.aj);
        this.state.J ^= this.state.L;
        this.state.J = (this.state.ab) & ~(this.state.J);
        this.state.af=(this.state.N) &~(this.state.aj);
        this.state.af ^= this.state.an;
        this.state.af &= this.state.p ;
        this.state.af ^= this.state.bL ;
        this.state.an =(this.state.aj) | this.state.bw;
        this.state.an ^= this.state.h;
        this.state.ch = (this.state.p) | this.state.an;
        this.state.ch ^= this.state.bL;
        this.state.ch &= ~(this.state.F);
        this.state.an &= ~(this.state.p);
        this.state.bI &= ~(this.state.aj);
        this.state.bI ^= this.state.N ;
        this.state.bI = (this.state.p) & ~(this.state.bI);
        this.state.bI ^= this.state.aN ;
        this.state.bI = (this.state.F) | this.state.bI;
        this.state.aN =(this.state.aj)| this.state.bN;
        this.state.aN ^= this.state.am;
        this.state.bW = this.state.L ^ this.state.aj;
        // W absorbs its own previous value through aj | W and is then XORed with h. This is the
        // only line here that reads the old W.
        this.state.W =(this.state.aj ) |this.state.W ;
        this.state.W ^= this.state.h ;
        this.state.bN =(this.state.aj ) |this.state.bN ;
        this.state.bN ^= this.state.n ;
        this.state.aO ^= this.state.bN ;
        // (bL & ~aj) ^ bL equals bL & aj: where aj is 1 the masked term is 0 and bL passes, and
        // where aj is 0 the two equal terms cancel.
        this.state.bN = (this.state.bL) & ~(this.state.aj) ;
        this.state.bN ^= this.state.bL ;
        this.state.bN &= ~(this.state.p);
        this.state.bN = (this.state.F) | this.state.bN;
        this.state.cd =(this.state.D)&~(this.state.aj);
        this.state.cd ^= this.state.B ;
        this.state.cd =(this.state.ab)&~(this.state.cd);
        this.state.B =  this.state.D ^ this.state.aj;
        this.state.aC ^=this.state.B ;
        this.state.ba ^= this.state.aC ;
        this.state.bL =(this.state.aj) | this.state.bL;
        this.state.bL ^= this.state.av ;
        this.state.bL = (this.state.F) | this.state.bL;
        this.state.bL ^= this.state.W ;
        this.state.bL = (this.state.x) | this.state.bL;
        this.state.bc&= ~(this.state.aj);
        this.state.bc ^= this.state.L ;
        this.state.bc =(this.state.ab)&~(this.state.bc);
        this.state.bc ^= this.state.bW ;
        this.state.bH ^= this.state.aj;
        this.state.ah ^= this.state.bH ;
        this.state.bI ^= this.state.ah ;
        this.state.bL ^= this.state.bI ;
        this.state.Y ^= this.state.bL;
        // bL, bI and ah each start as Y | I. Each is later XORed with a different term, so three
        // copies are kept.
        this.state.bL = (this.state.Y) | this.state.I;
        this.state.bI = (this.state.Y) | this.state.I ;
        this.state.ah = (this.state.Y) | this.state.I ;
        this.state.bH = (this.state.I ) & ~(this.state.Y);
        this.state.aA ^= this.state.aj;
        this.state.bW =(this.state.ab) & this.state.aA;
        this.state.bW ^= this.state.aN ;
        this.state.aN =(this.state.h) & ~(this.state.bW);
        this.state.aN ^= this.state.bW;
        this.state.aN &= ~(this.state.T);
        this.state.bW = (this.state.ab ) & this.state.aA;
        this.state.bW ^=this.state.B;
        this.state.bW = (this.state.h) & this.state.bW;
        this.state.bW ^= this.state.bc;
        this.state.aN ^= this.state.bW ;
        this.state.c ^= this.state.aN ;
        this.state.aA |= this.state.ab ;
        this.state.aA = (this.state.h) & ~(this.state.aA) ;
        this.state.aN =(this.state.aj)| this.state.bw;
        this.state.aN&=~(this.state.F);
        this.state.aN^=this.state.bo;
        this.state.aN &= ~(this.state.x);
        this.state.bo = (this.state.aj ) | this.state.am;
        this.state.bo ^= this.state.D;
        this.state.J ^= this.state.bo ;
        this.state.ar ^= this.state.J ;
        this.state.aP^=this.state.bo ;
        this.state.aP = (this.state.h) & ~(this.state.aP);
        this.state.aP ^= this.state.aO;
        // (aj | bw) ^ bw is aj & ~bw by the OR-then-XOR rule, and it is added into bR before bR is
        // ORed with x.
        this.state.aO =(this.state.aj)| this.state.bw;
        this.state.aO ^= this.state.bw;
        this.state.bR ^= this.state.aO ;
        this.state.bR |= this.state.x ;
        this.state.aO =(this.state.aj)| this.state.D;
        this.state.aO = (this.state.ab) & ~(this.state.aO);
        this.state.aO ^= this.state.n;
        this.state.aO=(this.state.h) &~(this.state.aO);
        this.state.aO ^= this.state.L;
        this.state.aO |= this.state.T;
        this.state.aO ^= this.state.ba ;
        // w absorbs the aO built above. aO and ba are then rebuilt from w and o as o & ~w and w ^
        // o.
        this.state.w = this.state.aO^this.state.w ;
        this.state.aO = (this.state.o) & ~(this.state.w);
        this.state.ba = this.state.w  ^ this.state.o;
        this.state.n =(this.state.ab) & ~(this.state.aj);
        this.state.n ^= this.state.aa ;
        this.state.aA ^= this.state.n ;
        this.state.aA |=this.state.T;
        this.state.aA ^= this.state.ar ;
        this.state.e ^= this.state.aA ;
        this.state.aA =(this.state.e) & ~(this.state.Y);
    
        // ar = e & ~I, and n, aa and bo all receive ar & ~Y, that is e & ~I & ~Y. Each is XORed
        // with a different term later.
        this.state.ar =(this.state.e) & ~(this.state.I);
        this.state.n =(this.state.ar) & ~(this.state.Y);
        this.state.aa =(this.state.ar) & ~(this.state.Y);
        this.state.bo =(this.state.ar) & ~(this.state.Y);
        // (Y | e) ^ e equals Y & ~e.
        this.state.J =(this.state.Y)|this.state.e;
        this.state.J ^= this.state.e;
        // bW = I ^ e. bc and B both take (I ^ e) & ~Y, and bW then becomes (Y | bW) ^ I.
        this.state.bW =(this.state.I)^this.state.e;
        this.state.bc=(this.state.bW) &~(this.state.Y);
        this.state.aA ^= this.state.bW ;
        this.state.B =(this.state.bW)&~(this.state.Y);
        this.state.bW =(this.state.Y)|this.state.bW;
        this.state.bW ^= this.state.I;
        this.state.ah ^= this.state.e ;
        this.state.av =(this.state.Y) | this.state.e;
        this.state.av ^= this.state.ar ;
        this.state.aC = this.state.e ^ this.state.Y;
        this.state.aB =(this.state.e) & ~(this.state.Y);
        this.state.bm =(this.state.e) & ~(this.state.Y);
        // bM = I | e feeds bH, bg, bo and bm. ar = bM & ~e then reduces to I & ~e, since the e
        // bits of the union are removed.
        this.state.bM = (this.state.I)|this.state.e ;
        this.state.bH ^= this.state.bM ;
        this.state.bg =  this.state.Y|this.state.bM ;
        this.state.bg ^= this.state.ar ;
        this.state.bo ^= this.state.bM ;
        this.state.bm ^= this.state.bM ;
        this.state.ar = (this.state.bM) & ~(this.state.e);
        this.state.bL ^= this.state.ar ;
        this.state.ar = this.state.Y |this.state.bM ;
        this.state.bO = (this.state.Y) | this.state.e ;
        // cj first holds I & ~e, then I & e, then e & ~(I & e), which is e & ~I. For I = 1100 and
        // e = 1010 these are 0100, 1000 and 0010.
        this.state.cj = (this.state.I) & ~(this.state.e) ;
        this.state.ck = (this.state.cj) & ~(this.state.Y) ;
        this.state.ck ^= this.state.I ;
        this.state.aB =this.state.cj ^ this.state.aB;
        this.state.d =  (this.state.cj) & ~(this.state.Y) ;
        this.state.d ^= this.state.bM ;
        this.state.B =this.state.cj ^ this.state.B;
        this.state.cj = (this.state.I) & this.state.e;
        this.state.bc ^= this.state.cj;
        this.state.bI ^= this.state.cj ;
        this.state.aa ^= this.state.cj ;
        this.state.bV=this.state.Y | this.state.cj ;
        this.state.bV ^=this.state.I;
        this.state.cj = (this.state.e) & ~(this.state.cj) ;
        this.state.bD=this.state.bw&~(this.state.aj);
        this.state.bD^=this.state.N;
        this.state.bh = this.state.bD ^ this.state.bh ;
        this.state.bh &= ~(this.state.F);
        this.state.bh = this.state.af ^ this.state.bh;
        this.state.bh =(this.state.x) | this.state.bh;
        this.state.an = this.state.bD ^ this.state.an;
        this.state.ch = this.state.an ^ this.state.ch ;
        this.state.bR = this.state.ch ^ this.state.bR;
        // bs takes the sum built through an, ch and bR. bR and ch are then rebuilt as e & ~bs and
        // ae & ~bs, so every later use sees the updated bs.
        this.state.bs = this.state.bR ^ this.state.bs;
        this.state.bR =(this.state.e) & ~(this.state.bs) ;
        this.state.ch =(this.state.ae) & ~(this.state.bs) ;
        this.state.b &= ~(this.state.aj);
        this.state.b = this.state.am ^ this.state.b;
        this.state.cd = this.state.b ^ this.state.cd;
        this.state.cd =(this.state.h) & this.state.cd ;
        this.state.cd = this.state.X ^ this.state.cd;
        this.state.cd = (this.state.T) | this.state.cd;
        this.state.cd = this.state.aP ^ this.state.cd ;
        // cd is ORed with T, mixed with aP and q, and from here acts with ay and aI as the
        // selector for aP, X and b.
        this.state.cd ^= this.state.q ;
        this.state.aP=(this.state.ay) | this.state.cd ;
        this.state.X = (this.state.cd) & ~(this.state.ay);
        this.state.b =(this.state.aI)|this.state.cd ;
        this.state.bw &= ~(this.state.aj);
        this.state.bw &= ~(this.state.p) ;
        this.state.bw =  this.state.aj ^ this.state.bw ;
        this.state.bw = (this.state.F) | this.state.bw;
        this.state.bw = this.state.aZ ^ this.state.bw;
        this.state.aN = this.state.bw  ^ this.state.aN ;
        // G absorbs the sum of bw and aN. It is later used as an OR mask or AND-NOT mask in many
        // of the final steps.
        this.state.G = this.state.aN  ^ this.state.G;
        this.state.aN =(this.state.N) &~(this.state.aj);
        this.state.aN = this.state.h ^ this.state.aN ;
        this.state.aN &= ~(this.state.p);
        this.state.aN = this.state.W ^ this.state.aN;
        this.state.bN = this.state.aN  ^ this.state.bN;
        this.state.bh = this.state.bN  ^ this.state.bh;
        this.state.ac = this.state.bh ^ this.state.ac ;
        this.state.bh = (this.state.ac) | this.state.ci;
        this.state.bZ &= ~(this.state.a);
        this.state.bZ = this.state.r ^ this.state.bZ;
        this.state.bZ= (this.state.ak) &this.state.bZ ;
        this.state.bZ =this.state.ao ^ this.state.bZ ;
        // j absorbs bZ. The block that follows uses j, bE, bl, aL and bi as its main selectors.
        this.state.j =this.state.bZ ^ this.state.j;
        this.state.bZ = this.state.bS ^ this.state.j;
        // ao = j & ~bE is split by aL: r = aL & ao, and ao becomes aL & ~ao. For aL = 1100 and ao
        // = 1010 these give 1000 and 0100.
        this.state.ao=(this.state.j) & ~(this.state.bE);
        this.state.r =this.state.aL & this.state.ao ;
        this.state.ao =(this.state.aL) & ~(this.state.ao);
        this.state.ao = this.state.cb^ this.state.ao;
        this.state.ao =(this.state.bi) & this.state.ao;
        this.state.bN=(this.state.j) & ~(this.state.bl);
        this.state.bN= this.state.bE ^ this.state.bN;
        this.state.bN = this.state.aL &this.state.bN;
        this.state.aN =(this.state.j) & ~(this.state.bE);
        this.state.aN = this.state.bl^ this.state.aN;
        this.state.W =this.state.aL & this.state.aN;
        this.state.W= this.state.bZ ^ this.state.W ;
        this.state.ao = this.state.W ^ this.state.ao;
        this.state.W =(this.state.aL) | this.state.aN;
        this.state.W =  this.state.bi&this.state.W ;
        // bw and bZ both become aL & bZ. bw is later mixed with bS and bZ with am, so both copies
        // are needed.
        this.state.bZ =(this.state.j) & this.state.bE;
        this.state.bZ= this.state.aD ^ this.state.bZ;
        this.state.bw = this.state.aL  &this.state.bZ ;
        this.state.bZ = this.state.aL&this.state.bZ ;
        this.state.aZ =(this.state.j) & this.state.bE;
        this.state.aZ = this.state.bl ^ this.state.aZ;
        this.state.aZ= (this.state.aL) & ~this.state.aZ;
        this.state.am =(this.state.j) & ~(this.state.bE);
        this.state.am= this.state.aD ^ this.state.am;
        this.state.bZ ^= this.state.am ;
        this.state.bZ =(this.state.bi) & ~this.state.bZ;
        this.state.am =(this.state.j) & ~(this.state.bE);
        this.state.am = this.state.cb ^ this.state.am;
        this.state.am =(this.state.aL)&this.state.am ;
        this.state.am =(this.state.bi) & ~this.state.am;
        this.state.aD= this.state.cb^this.state.j;
        this.state.bN = this.state.aD^this.state.bN ;
        this.state.aD &= ~this.state.aL;
        // The old aK decides which bits of j are cleared before cb is XORed in.
        this.state.aK =(this.state.j) & ~(this.state.aK);
        this.state.aK=  this.state.cb^this.state.aK;
        this.state.aD= this.state.aK ^ this.state.aD ;
        this.state.aD= (this.state.bi) &this.state.aD;
        this.state.aD= this.state.bN^this.state.aD;
        this.state.aD = (this.state.al) | this.state.aD;
        this.state.bN= this.state.bE^this.state.j ;
        this.state.bN=(this.state.aL) & this.state.bN ;
        this.state.bN= this.state.aK^this.state.bN ;
        // aK = j & ~as feeds r and bZ, and the sum is masked by al. bS is rebuilt from its old
        // value and as, then passes into bJ, which after two masks and ao goes into O.
        this.state.aK=(this.state.j) & ~(this.state.as);
        this.state.r= this.state.aK^this.state.r;
        this.state.bZ= this.state.r^this.state.bZ;
        this.state.bZ&= this.state.al;
        this.state.bS=(this.state.j) & ~(this.state.bS);
        this.state.bS = this.state.as^this.state.bS ;
        this.state.bJ=this.state.bS^this.state.bJ ;
        this.state.bJ =(this.state.bi) & ~(this.state.bJ);
        this.state.bJ=(this.state.al) & ~(this.state.bJ);
        this.state.bJ = this.state.ao ^ this.state.bJ;
        this.state.O = this.state.bJ ^ this.state.O;
        // bw gathers bS, bi, bN, al and am and is added into E. E, w, o and ci then drive the long
        // run of masks that follows.
        this.state.bw = this.state.bS^ this.state.bw ;
        this.state.bw = (this.state.bi) & this.state.bw ;
        this.state.bw=this.state.bN^this.state.bw ;
        this.state.bw= this.state.bw &this.state.al;
        this.state.bN=(this.state.j)&this.state.bE ;
        this.state.bN= this.state.bE^this.state.bN;
        this.state.bN=  (this.state.aL) & ~(this.state.bN);
        this.state.bN=this.state.aN^this.state.bN ;
        this.state.am = this.state.bN ^ this.state.am;
        this.state.bw = this.state.am ^this.state.bw ;
        this.state.E = this.state.bw ^ this.state.E;
        // bw = E & ~w and bN = E & ~bw, which reduces to E & w. For E = 1100 and w = 1010, bw =
        // 0100 and bN = 1000 before o is XORed in.
        this.state.bw=(this.state.E) & ~(this.state.w);
        this.state.bN=(this.state.E) &~ (this.state.bw);
        this.state.bN^=this.state.o ;
        this.state.aN= (this.state.ci)|this.state.E ;
        this.state.bS = (this.state.ac) | this.state.aN;
        // bJ = E & ~ci and ao = E & ~bJ, which is E & ci: the same double-mask pattern as bw and
        // bN.
        this.state.bJ = (this.state.E) &~(this.state.ci);
        this.state.ao= (this.state.E) & ~(this.state.bJ) ;
        this.state.as=  (this.state.o)&~(this.state.E) ;
        this.state.r= (this.state.E) & this.state.w ;
        this.state.as= this.state.r^this.state.as ;
        this.state.aK= (this.state.o)&this.state.r ;
        this.state.cb =( this.state.ci  ) ^ this.state.E ;
        this.state.an= (this.state.o ) & this.state.E ;
        this.state.an =  this.state.bw^this.state.an ;
        this.state.bD= (this.state.o ) & this.state.E ;
        this.state.bD=this.state.r^this.state.bD ;
        this.state.r=(this.state.w)&~(this.state.E) ;
        this.state.af= this.state.r | this.state.E ;
        this.state.af^= this.state.o ;
        this.state.aK= this.state.r^this.state.aK ;
        this.state.aM= (this.state.o ) & this.state.E ;
        this.state.aM ^= this.state.r ;
        this.state.r= (this.state.o )&~(this.state.E);
        this.state.r= this.state.bw^this.state.r ;
        this.state.aq = (this.state.o) & ~(this.state.E)  ;
        this.state.R = ((this.state.ci ) &~(this.state.E)) ;
        this.state.bv=  (this.state.E ) |this.state.R;
        // aS = w ^ E. bU = (o & ~aS) ^ aS is o | aS, and aJ = (o & aS) ^ aS is aS & ~o. For o =
        // 1100 and aS = 1010 these are 1110 and 0010.
        this.state.aS =this.state.w ^ this.state.E;
        this.state.bU = (this.state.o) & ~(this.state.aS)  ;
        this.state.bU ^=this.state.aS ;
        this.state.aJ= (this.state.o ) &this.state.aS;
        this.state.aJ ^=this.state.aS ;
        this.state.aq ^= this.state.aS ;
        this.state.bQ= (this.state.o ) & this.state.aS;
        this.state.bQ^=this.state.E ;
        this.state.bj = (this.state.o ) &this.state.E;
        this.state.bj ^=this.state.w ;
        this.state.bx = (this.state.ci ) &this.state.E;
        // aD and A absorb am, and aH, aZ, W and bZ pass their sums into m. The old bR then chooses
        // which bits of m are cleared.
        this.state.aD^= this.state.am;
        this.state.A ^= this.state.aD;
        this.state.aH = (this.state.j ) &this.state.aH;
        this.state.aH^=this.state.bE;
        this.state.aZ ^= this.state.aH ;
        this.state.W ^= this.state.aZ ;
        this.state.bZ ^= this.state.W ;
        this.state.m ^= this.state.bZ ;
        this.state.bR = (this.state.m) & ~(this.state.bR) ;
        // q, aY and by pass their sums into bY. bY then drives most of the masks up to the update
        // of u.
        this.state.q =  (this.state.a) & this.state.q;
        this.state.q ^= this.state.ap  ;
        this.state.q =  (this.state.i) | this.state.q;
        this.state.aY^=this.state.q ;
        this.state.aY &= ~(this.state.ak);
        this.state.aY^=this.state.by ;
        this.state.bY ^= this.state.aY ;
        // by and aY both become t | (bY & ~cf), and they later diverge through aZ and ag.
        this.state.aY = (this.state.bY) & ~(this.state.cf) ;
        this.state.by = (this.state.t) | this.state.aY;
        this.state.aY =(this.state.t)| this.state.aY;
        this.state.aQ=  (this.state.bY) & this.state.aQ ;
        this.state.aQ^=this.state.cl ;
        this.state.aQ= (this.state.ax) & ~(this.state.aQ) ;
        this.state.ce = (this.state.bY) &~(this.state.ce) ;
        this.state.ce ^=this.state.cn   ;
        this.state.cn=  (this.state.bY ) & ~(this.state.cf) ;
        this.state.cn^=this.state.cf ;
        this.state.cn=(this.state.t) & this.state.cn ;
        this.state.aW= ( this.state.bY ) &~(this.state.aW) ;
        this.state.aW^=this.state.bk ;
        this.state.aW  =(this.state.ax) &~(this.state.aW) ;
        this.state.bX&= ~this.state.bY;
        this.state.bk= (this.state.bY) &~(this.state.t);
        this.state.cl= (this.state.bY) & this.state.cf ;
        this.state.q= (this.state.bY) &~(this.state.az) ;
        this.state.q= this.state.aX ^ this.state.q;
        this.state.i= (this.state.bY) & this.state.ca ;
        this.state.i= this.state.bP ^ this.state.i;
        this.state.i= this.state.ax &  (~this.state.i) ;
        this.state.C= (this.state.bY) & ~(this.state.C) ;
        this.state.C= this.state.au ^ this.state.C ;
        this.state.C= this.state.ax & ~(this.state.C);
        this.state.C= this.state.ce^this.state.C ;
        this.state.ce = (this.state.bY) &this.state.cf ;
        this.state.ce^=this.state.cf ;
        this.state.ce  &=~this.state.t;
        this.state.au= (this.state.ag)|this.state.bY ;
        this.state.au ^= this.state.aX;
        this.state.i ^= this.state.au;
        this.state.au = (this.state.bY) & this.state.aX ;
        this.state.au= this.state.cg^this.state.au ;
        this.state.au=  (this.state.ax) &this.state.au ;
        this.state.au^=this.state.bt;
        this.state.au= (this.state.br)& ~this.state.au ;
        this.state.au= this.state.C^ this.state.au ;
        // U absorbs au after au has been masked by br and mixed with C.
        this.state.U= this.state.au^this.state.U ;
        this.state.aV = (this.state.bY ) &~(this.state.aV) ;
        this.state.aV= this.state.ag^this.state.aV ;
        this.state.aV = (this.state.ax ) &this.state.aV ;
        this.state.aV= this.state.q^this.state.aV ;
        this.state.bA= (this.state.bY ) &~(this.state.bA) ;
        this.state.bA = this.state.cg ^ this.state.bA;
        this.state.aQ =this.state.bA ^ this.state.aQ ;
        this.state.ca =(this.state.bY)&this.state.ca ;
        this.state.ca = this.state.cc  ^this.state.ca ;
        this.state.ca = (this.state.br )& ~(this.state.ca);
        this.state.ca =this.state. aQ ^ this.state.ca   ;
        // u absorbs ca. From here u, e, bs and m drive the block, and ca is reset several times as
        // a temporary, so each use reads the assignment just before it.
        this.state.u =   this.state.ca  ^ this.state.u;
        this.state.ca = (this.state.u)| this.state.e  ;

        this.state.aQ = (this.state.u ) & ~ (this.state.bs);

        this.state.cc = this.state.u ^ this.state.e   ;
        this.state.bA =(this.state.cc)& ~  (this.state.bs);
        this.state.bA  = this.state.u ^ this.state.bA ;
        this.state.bA = (this.state.m )  & ~ (this.state.bA) ;

        this.state.cg = (this.state.cc ) & ~  (this.state.bs);
        this.state.cg =  this.state. ca ^ this.state.cg ;
        this.state.cg = (this.state.m) & ~(this.state.cg ) ;

        this.state.ca =(this.state.cc)&~ (this.state.bs);
        this.state.ca = this.state.e ^ this.state.ca;
        this.state.bR =this.state.ca ^ this.state.bR ;

        this.state.aQ =this.state.cc ^ this.state.aQ ;
        this.state.aQ = (this.state.m) &this.state.aQ ;

        // ca = u ^ (bs | cc) goes into cg. ca is then rebuilt as (bs | cc) ^ cc, which is bs &
        // ~cc.
        this.state.ca =(this.state.bs)| this.state.cc ;
        this.state.ca = this.state.u ^ this.state.ca;
        this.state.cg =  this.state.ca ^ this.state.cg ;
        this.state.ca =(this.state.bs)|this.state.cc ;
        this.state.ca = this.state.cc ^ this.state.ca  ;
        // cc keeps the bits of ca inside m, and ca keeps the bits outside m. cc must be taken
        // first because the next line overwrites ca.
        this.state.cc =(this.state.ca )& (this.state.m);

        this.state.ca = (this.state.ca ) & ~(this.state.m) ;

        this.state.q = (this.state.e) & ~(this.state.u);

        this.state.ag = (this.state.bs)| this.state.q ;
        this.state.au = (this.state.m) & ~ (this.state.q);

        this.state.cc =(this.state.q)^this.state.cc ;
        this.state.cc = this.state.K |this.state.cc ;
        this.state.C=(this.state.q) &~ (this.state.bs  );

        this.state.bt= (this.state.bs )|this.state.u;
        this.state.bP =(this.state.e)& (this.state.u);

        this.state.bt = this.state.bP ^this.state.bt ;
        this.state.aQ = this.state.bt  ^this.state.aQ ;
        this.state.cc =  this.state.aQ  ^this.state.cc ;
        this.state.aQ= (this.state.u)  &~(this.state.e) ;

        this.state.bt =(this.state.aQ )& ~ (this.state.bs);
        this.state.bt =this.state.q   ^this.state.bt ;

        this.state.au =  this.state.bt ^ this.state.au ;
        this.state.au =  this.state.K |this.state.au ;
        this.state.au=  this.state.cg ^this.state.au ;

        // cg = bu & ~au has to be computed before au is masked by ~bu. Swapped, cg would reduce to
        // bu.
        this.state.cg= (this.state.bu )& (~this.state.au )  ;
        this.state.au=(this.state.au)&~ (this.state.bu );
        
        this.state.bt=(this.state.m) & (~this.state.aQ  )  ;
        this.state.bt = this.state.C ^ this.state.bt   ;
        this.state.bt&=~this.state.K ;

        // ag, bA and bt are chained. bA is rebuilt as (bu | bt) ^ cc and added into l.
        this.state.ag  = this.state.aQ ^ this.state.ag   ;
        this.state.bA = this.state.ag  ^this.state. bA ;
        this.state.bt = this.state.bA  ^ this.state.bt;
        this.state.bA = this.state.bu |this.state.bt ;
        this.state.bA = this.state.cc ^this.state.bA  ;
        this.state.l = this.state.bA ^  this.state.l ;
        this.state.bt &=this.state.bu ;
        this.state.bt= this.state.cc ^  this.state.bt   ;
       this.state.bt ^= this.state.ax   ;
        // ca is mixed with aQ, ORed with K and combined with bR. It then feeds au into ab and cg
        // into al.
        this.state.ca = this.state.aQ ^  this.state.ca ;
        this.state.ca= this.state.K | this.state. ca  ;
        this.state.ca =  this.state.bR  ^this.state.ca ;
        this.state.au =  this.state.ca  ^this.state.au ;
        this.state.ab = this.state.au ^this.state. ab ;
        this.state.cg =  this.state.ca  ^this.state.  cg ;
        this.state.al =(this.state.cg)^  this.state.al  ;
       // aX, aW and aV are combined under bY and br and added into bC, which then masks aW, aV and
       // aX.
       this.state.aX = (this.state.bY)&~(this.state.aX) ;
       this.state.aX=  this.state.aE^this.state.aX  ;
        this.state.aW =  this.state.aX  ^this.state.  aW  ;
        this.state.aW =  (this.state.br)&~(this.state.aW) ;
       
       this.state.aW =  this.state.aV  ^this.state.  aW ;
       this.state.bC =(this.state.aW)^this.state. bC  ;
       this.state.aW = (this.state.bC)|  this.state.aO ;
       this.state.aV = (this.state.bC)&~(this.state.bs);
       this.state.aX = (this.state.bC)&~(this.state.bs);
       // aE and aX receive the same value aX & ae; one is stored as a new field and the other
       // narrows aX in place.
       this.state.aE =  this.state.aX  &this.state.ae ;
      this.state.aX = this.state.aX& this.state.ae   ;
   
       this.state.cg= this.state.ae | this.state.bC   ;
       this.state.cg =   this.state.cg  &~this.state.K   ;
       
	   this.state.ca =   this.state.bs  | this.state.bC;


       this.state.au = this.state.ae &~this.state. ca  ;
       this.state.ca = this.state.ae & this.state. ca   ;
       this.state.az = ( this.state.bY )& this.state. az  ;
       this.state.az =  this.state.bd  ^this.state. az ;
       this.state.az = (this.state.ax) & ~(this.state.az);
       this.state.az =this.state. bX  ^ this.state.az  ;
       this.state.az  =(this.state.br) & ~(this.state.az);
       this.state.az = this.state. i  ^this.state.az   ;
       this.state.bF = this.state.az  ^this.state.  bF ;
       // az ends as bF & ~c & ~bT: a bit survives only where bF is set and both c and bT are
       // clear.
       this.state.az=(this.state.bF)&~(this.state.c);
       this.state.az&=~this.state.bT ;
       // i = bF | A. bX = (c | i) ^ i reduces to c & ~i, which is then masked by I.
       this.state.i =(this.state.bF )| this.state.A;
       this.state.bX =  this.state.c |this.state.i  ;
       this.state.bX  = this.state.i ^ this.state.bX   ;
       this.state.bX = this.state.I  & this.state.bX ;
        
       this.state.bd=( this.state.i)&~(this. state.c) ;
       this.state.bd  =this.state.bF ^this.state.  bd ;
       this.state.bR =(this.state.I )& this.state. bd  ;
       this.state.bd&=~this.state. I;

       // aQ and cc both take i & ~c. cc later absorbs ap and aQ absorbs bd, so the two diverge.
       this.state.aQ  = this.state.i &~(this. state.c)  ;
       this.state.cc = (this.state.i)&~(this. state.c) ;
       this.state.bA   =(this.state.i)&~(this. state.A) ;

       this.state.ag = this.state.c | this.state.bA;
       this.state.ag =  this.state.bF ^ this. state. ag ;
       this.state.bA = this.state.c | this.state.bA;
       this.state.bA  |=this.state. I ;

       // C = bF & ~A. q = (C & ~c) ^ A, and C is then narrowed by ~c in place.
       this.state.C = (this.state.bF )&~(this. state. A) ;
       this.state.q = (this.state.C )&~(this. state. c)  ;
       this.state.q= this. state.A ^this. state. q ;

       this.state.C = (this.state.C)&~(this. state. c) ;

       this.state.bP = (this.state.bF)&~(this. state. c) ;
       this.state.ap = (this.state.bF)^(this. state. A)   ;
       this.state.bZ =(this.state.ap)&~(this. state. c)  ;
       this.state.W = (this.state.I )|this. state. bZ  ;
       this.state.W = this.state.ag ^ this.state.W;

 	  this.state.  bZ  &= ~this.state.  I;
        this.state.bZ = this.state.q ^ this.state.bZ;
        this.state.cc = this.state.ap ^ this.state.cc;
      this.state.  cc &= ~this.state. I;
        this.state.cc = this.state.ag ^ this.state.cc;

   this.state.cc |=this.state.  bb;
        this.state.bd = this.state.ap ^ this.state.bd;
        this.state.C = this.state.ap ^ this.state.C;
        this.state.q = (this.state.I) & this.state.C;
        this.state.q = this.state.bb | this.state.q;
       this.state.q =   this.state. W  ^ this.state. q ;
       this.state.C = (this.state.I)&~(this.state.  C);
       this.state.C  =   this.state.   ag ^ this.state. C  ;
       this.state.cc =  this.state.  C ^ this.state.  cc  ;
        // C = bF & ~c followed by C = bF ^ C yields bF & c. With bF = 1100 and c = 1010 this is
        // 0100 and then 1000.
        this.state.C = (this.state.bF) & ~(this.state.c);
        this.state.C = this.state.bF ^ this.state.C;
        this.state.ag = (this.state.C) & ~(this.state.I);
      this.state.bX   =    this.state.C ^ this.state. bX  ;
      this.state. W  = this.state. c|  this.state.bF ;
      this.state. W = this.state. i ^ this.state. W ;
      this.state. W  |= this.state. I ;

      this.state. W  = this.state. c ^ this.state.  W   ;
      this.state. W =this.state. bb | this.state. W ;
      this.state.W = this.state.bd ^ this.state.W;
      this.state.bd = (this.state.bF) & this.state.A;
      this.state. i = this.state. A &~(this. state. bd) ;
      this.state. i =this.state. c | this.state. i ;
      this.state. aZ   = this.state. bd ^ this.state. c ;
      this.state. bR  =  this.state. aZ ^ this.state. bR ;
      this.state. bR  &=~this.state.  bb;
      this.state. ag  =this.state. bd ^ this.state. ag  ;
      this.state. ag &= ~this.state.  bb;
      this.state.bd = (this.state.A) & ~(this.state.bF);
      this.state. aH  = this.state. bd  &~(this.state.  I) ;
      this.state. aH   = this.state.C ^ this.state. aH ;
      this.state. aH &= ~this.state.  bb;
      this.state. aH  = this.state.bX  ^this.state.  aH ;
      this.state.aH = (this.state.k) & ~(this.state.aH);
      this.state.bX = (this.state.bd) & ~(this.state.c);
      this.state. bA   =this.state. bX  ^ this.state. bA  ;
      this.state. bA   = this.state. k  & this.state. bA;
      this.state. bA   = this.state. cc ^ this.state. bA ;
      // T absorbs bA after it was masked by k and mixed with cc.
      this.state. T   = this.state. bA ^this.state.  T   ;
      this.state. i  = this.state. bd ^ this.state. i ;
      this.state.i = (this.state.I) & ~(this.state.i);
      this.state. i  = this.state. ap ^ this.state. i ;
      this.state. bR  =  this.state. i ^ this.state. bR ;
      this.state. aH  =  this.state. bR ^ this.state. aH ;
      // After N absorbs aH: aH = N & al, bR = N & ~al, and i = (N & ~al) ^ al, which equals N |
      // al. For N = 1100 and al = 1010 these are 1000, 0100 and 1110.
      this.state. N = this.state. aH ^this.state.  N   ;
      this.state. aH = this.state. N & this.state. al ;
      this.state.bR = (this.state.N) & ~(this.state.al);
      this.state.i = (this.state.N) & ~(this.state.al);
      this.state. i =this.state. al  ^this.state. i;
      this.state. aQ  =this.state. bd ^ this.state. aQ  ;
      this.state. aQ  &= ~this.state.  I;
      this.state. aQ  =  this.state. aZ ^ this.state. aQ  ;
      this.state. ag   = this.state. aQ ^ this.state. ag  ;
      this.state. ag   = this.state. k &~(this.state.   ag) ;
      this.state. ag   = this.state. W ^ this.state. ag  ;
      // H absorbs ag, built from aQ, k and W.
      this.state. H  =  this.state. ag ^this.state.  H   ;
      this.state. bd  =  this.state. c ^this.state.  bd   ;
      this.state. bd  =  this.state. I &~(this.state.   bd) ;
      this.state. bd  = this.state. c ^this.state.  bd   ;
      this.state. bd  |= this.state. bb ;
      this.state. bd  =  this.state. bZ ^ this.state. bd ;
      this.state. bd  =this.state. k  &this.state.  bd ;
      this.state. bd   = this.state. q ^this.state.  bd   ;
      this.state. bE  =this.state. bd  ^this.state.  bE  ;
      this.state. a  =this.state. bf  &~(this.state.  a);
      this.state. a  = this.state. bB ^ this.state. a  ;
      this.state. a  =this.state. ak &~(this.state.  a) ;
      this.state. a  =this.state. at ^this.state.  a  ;
      // bz absorbs a, rebuilt from bf, bB, ak and at. bz, bY, cf and t then drive the block up to
      // the update of y.
      this.state.bz = this.state.a ^ this.state.bz;
      this.state. cl  = this.state. bz  ^this.state.  cl  ;
      this.state. cl  = this.state. t |this.state.  cl  ;
      this.state. a   = this.state. bz &this.state.  bY ;
      // at = bz & cf and ak = bz & ~at reduce to bz & ~cf. For bz = 1100 and cf = 1010, at = 1000
      // and ak = 0100.
      this.state.at = (this.state.bz) & this.state.cf;
      this.state. ak  = this.state. bz &~(this.state.  at) ;
      this.state.bB = (this.state.bY) & ~(this.state.ak);
      this.state. bB  = this.state. ak ^this.state. bB ;
      this.state. bB  =this.state. t  | this.state. bB ;
      this.state.ak = (this.state.bY) & ~(this.state.at);
      this.state. ak  = this.state. ak ^ this.state. at ;
      this.state. ak &=  ~this.state. t  ;
      this.state.bf = (this.state.t) & ~(this.state.at);
      this.state.bd = (this.state.bY) & ~(this.state.at);
      this.state.q = (this.state.t) & this.state.at;
      this.state.bZ = (this.state.bY) & ~(this.state.at);
      this.state.ag = (this.state.bY) & this.state.at;
      this.state. ag =  this.state. bz ^ this.state. ag;
      this.state.aY = this.state.ag ^ this.state.aY;
      this.state. aY    =this.state. bn &this.state.   aY ;
      this.state.ak = this.state.ag ^ this.state.ak;
      this.state.W = (this.state.bz) & ~(this.state.cf);
      this.state.aQ = (this.state.bY) & this.state.W;
      this.state. aQ  = this.state. W ^ this.state. aQ  ;
      this.state. bf  =  this.state. aQ ^ this.state. bf  ;
      this.state. bf   = this.state. bn & ~(this.state. bf)  ;
      this.state. aQ    &=  ~this.state. t ;
      this.state.aZ = (this.state.bY) & this.state.W;
      this.state. aZ  =this.state. cf  ^this.state.  aZ  ;
      this.state. by  = this.state. by ^this.state.  aZ  ;
      this.state. by = this.state. bn  &~(this.state.  by);
      this.state. by   = this.state. by ^this.state. aQ ;
      this.state. by = this.state. ax &~(this.state. by)   ;
      this.state.a = this.state.W ^ this.state.a;
      this.state.cl = this.state.a ^ this.state.cl;
      this.state.cl = (this.state.bn) & ~(this.state.cl);
      this.state.a = (this.state.bY) & this.state.W;
      this.state. a  =this.state. at  ^this.state.  a   ;
      this.state. q  = this.state.  a ^ this.state. q  ;
      this.state. q =this.state. bn &~(this.state.  q )   ;
      this.state. q    = this.state. ak ^this.state. q   ;
      this.state. ak  =this.state. t &~(this.state.  a) ;
      this.state. ak   = this.state. ag  ^this.state.  ak   ;
      this.state. cl = this.state.  ak ^ this.state. cl  ;
      this.state. cl = this.state. ax  & this.state. cl  ;
      this.state. ak   = this.state.  bz &~(this.state. t);
      // ag = bz ^ cf. at = bY & ~ag and aQ = bY ^ ag, and aQ then feeds bB before being rebuilt.
      this.state.ag = this.state.bz ^ this.state.cf;
      this.state. at  =this.state. bY  & ~(this.state.  ag)   ;
      this.state.aQ = this.state.bY ^ this.state.ag;
      this.state. bB  =this.state.  aQ ^ this.state. bB  ;
      this.state. aQ    = this.state. bY &~(this.state.  ag) ;
      this.state. aQ  =this.state. W   ^ this.state. aQ   ;
      this.state. aQ  ^= this.state. t;
      this.state. bd = this.state. ag ^ this.state. bd ;
      this.state.ce = this.state.bd ^ this.state.ce;
      this.state. aY  = this.state. ce  ^ this.state.  aY;
      this.state. aY  =this.state. ax  & ~(this.state.  aY);
      this.state. ce  = this.state.   t  &~(this.state.  bz);
      this.state.ce = this.state.a ^ this.state.ce;
      this.state. ce  = this.state.  bn  &this.state.  ce ;
      this.state. a   =this.state. bz |this.state.  cf  ;
      this.state. bZ  = this.state. a  ^ this.state. bZ   ;
      this.state.ak = this.state.bZ ^ this.state.ak;
      this.state.ce = this.state.ak ^ this.state.ce;
      this.state.cl = this.state.ce ^ this.state.cl;
      // y absorbs cl. y, c, bF and bT then drive the next run of masks.
      this.state. y = this.state.cl  ^this.state.  y ;
      // (y & ~aI) ^ y equals y & aI, which is then ORed with ay.
      this.state. cl= ( this.state. y)&~(this.state.  aI);
      this.state. cl= this.state. y ^ this.state. cl ;
      this.state. cl=  this.state. ay  |this.state.  cl  ;
      // ce = y ^ c is masked by bF into ak and ag, and mixed with bF into bZ. bd = ce | bT then
      // absorbs bA, is masked by O and ORed with G.
      this.state.ce = this.state.y ^ this.state.c;
      this.state. ak   = this.state. ce  &this.state.  bF;
      this.state.ak = this.state.c ^ this.state.ak;
      this.state. bZ  =  this.state. ce  ^this.state.  bF  ;
      this.state.bd = this.state.ce | this.state.bT;
      this.state.ag = (this.state.ce) & this.state.bF;
      this.state.W = (this.state.y) & this.state.bF;
      this.state. aZ  = this.state.  y | this.state. c  ;
      this.state.aZ = (this.state.bF) & ~(this.state.aZ);
      this.state. aZ   =this.state. aZ  &~(this.state.   bT);
      this.state.ap = (this.state.y) & this.state.c;
      this.state. bA   = this.state. ap &this.state.  bF;
      this.state. bA   =this.state. ap  ^ this.state. bA ;
      this.state.bd = this.state.bd ^ this.state.bA;
      this.state.bd = (this.state.O) & ~(this.state.bd);
      this.state.bd = this.state.bd | this.state.G;
      this.state. bA   =this.state. bA     &~(this.state.bT);
      this.state.cc = this.state.ap | this.state.bT;
      this.state.cc = this.state.bZ ^ this.state.cc;
      this.state. ap  =this.state. ap &~(this.state.  bT)   ;
      this.state.ap = this.state.ak ^ this.state.ap;
      this.state.ap = (this.state.O) & ~(this.state.ap);
    // bZ = y & ~cd. bX, C, aD, am, s and bp are built from bZ, aI and cd, and bp is cleared where
    // G is set.
    this.state. bZ    =this.state.y &~(this.state.   cd);
    this.state. bX  =this.state. aI ^this.state.bZ ;
    this.state. bX &= ~this.state.ay;
    this.state.C = this.state.aI | this.state.bZ;
    this.state.C = this.state.bZ ^ this.state.C;
    this.state.bX = this.state.C ^ this.state.bX;
    this.state.C = (this.state.bZ) & ~(this.state.aI);
    this.state.aD = this.state.cd | this.state.bZ;
    this.state. am  =this.state. aD &~(this.state.  aI);
    this.state.s = this.state.aD ^ this.state.aI;
    this.state. bp  = (this.state.ay  ) | this.state.s;
    this.state.bp = this.state.am ^ this.state.bp;
    this.state. bp   = this.state. bp  &~(this.state.  G);
    this.state.aD &= ~(this.state.aI);
    this.state. bK   =this.state.y &~(this.state.  aI);
    this.state.aR = this.state.aI | this.state.y;
    this.state. aT  =  this.state. y &~(this.state.  aI);
    // aw first holds c & ~y, then c & ~aw, then bF & ~y. Each assignment feeds its own later steps
    // before the next one replaces it.
    this. state. aw = this. state. c  &~(this. state. y);
    this. state. aZ   =  this. state. aw  ^this. state. aZ;
    this. state. ap = this. state. aZ ^ this. state. ap;
    this. state. ap  &=~this.   state. G;
    this.state.aZ = (this.state.bF) & this.state.aw;
    this.state.aZ &= ~(this.state.bT);
    this. state. bq   =  this. state. bT &this. state. aw ;
    this. state. aw =  this. state. c &~(this. state. aw);
    this. state. ag  =  this. state. ag  ^this. state. aw   ;
    this. state. z =  this. state. bF &~(this. state. aw);
    this.state.z = this.state.ce ^ this.state.z;
    this. state. z   =  this. state. bT |this. state. z   ;
    this. state. W =  this. state. W^   this. state.  aw  ;
    this.state.aw = (this.state.bF) & ~(this.state.y);
    this. state. bA     =   this. state. aw    ^   this. state. bA    ;
    this. state. bA     =   this. state.   O   &~(this. state. bA);
    this. state. bA     =  this. state. cc    ^   this. state.bA;
    this. state. ap  =  this. state. bA  ^ this. state. ap ;
    // ap absorbs t. From here ap and bt, later joined by bY and aP, are the selectors.
    this. state. ap  ^= this. state. t ;
    // ap and bt are split four ways: bA = ap & ~bt; cc = (ap & bt) ^ bt, which is bt & ~ap; aw =
    // ap & bt; bG = (ap & ~bt) ^ bt, which is ap | bt; cp = ap & bt. For ap = 1100 and bt = 1010:
    // 0100, 0010, 1000, 1110, 1000.
    this. state. bA  = this. state. ap  &~(this. state.bt) ;
    this. state. cc  =  this. state. ap   &   this. state.bt;
    this. state. cc   =  this. state.bt  ^this. state. cc     ;
    this. state. aw  = this. state. ap &   this. state.bt;
    this. state. bG =  this. state. ap  &~(this. state.bt);
    this.state.bG = this.state.bt ^ this.state.bG;
    this. state. cp =  this. state. ap &   this. state.bt;
    // aF = y ^ cd feeds aT, X, cm and bK, and cm is masked by ci before P absorbs it.
    this. state. aF    =   this. state. y  ^this. state.  cd  ;
    this. state. aT    = this. state.    aF ^ this. state. aT ;
   this. state. co =   this. state.aT &~(this. state. ay);
    this. state. co    =   this. state.G |this. state. co;

  this.state.aF    =    this.state.aF     ^ this.state. aI  ;
  this.state. X   =this.state.  aF     ^ this.state. X ;
  this.state. aF   = this.state.cd  &~(this. state. y);
  this.state. cm    =   this.state.aI |this. state.aF;
  this.state. aP =  this. state. cm  ^ this. state.aP ;
  this.state. cm =   this. state. aP &~   this. state.G;
  this.state. cm   = this.state.aP    ^this. state. cm   ;
  this.state. cm   = this.state.ci    &~this. state.cm   ;
  this.state. bK   = this.state.aF    ^this. state. bK  ;
  this.state. cl   = this.state.bK    ^this. state. cl   ;
  this.state. cl    = this.state.G  |this. state. cl  ;
  this.state. cl   =   this. state. X  ^ this. state. cl;
  this.state. cm =   this. state. cl  ^this. state.cm ;
  this.state. P  =  this.state.cm  ^  this.state. P ;
  this.state. bK = (this.state.ay     & ~      this.state.bK  );
   this.state. bK = (this.state.bK      |      this.state.G  );
    this.state. aD  =  this.state.aF    ^  this.state. aD  ;
   this.state. cm    =   this.state.aF    ^  this.state. aI;
    this.state. cm    =   this.state.ay & ~   this.state.cm  ;
    this.state. cm    =   this.state.aT    ^  this.state. cm  ;
    this.state. bK    =   this.state.cm    ^  this.state. bK  ;
     this.state. C  =   this.state.aF    ^  this.state. C  ;
    this.state. aU    =   this.state.C    ^  this.state. aU  ;
     this.state. co    =   this.state.aU    ^  this.state. co  ;

    // aF is rebuilt as cd & ~aF and combined with b, ay and am, and its sum reaches bp before bp
    // is cleared where ci is set.
    this.state.aF = (this.state.cd) & ~(this.state.aF);
    this.state. b    =   this.state.aF     ^  this.state. b ;
    this.state.b = (this.state.ay) & this.state.b;
    this.state.b = this.state.am ^ this.state.b;

    this.state. bp    =   this.state.b    ^  this.state. bp  ;
    this.state.bp &= ~(this.state.ci);

    this.state. bp    =   this.state.bK    ^  this.state. bp  ;
       
    // bY absorbs bp. bp is then reused: first as bt & ~bY, and after aw takes that value, as bY ^
    // bt.
    this.state.bY   =   this.state.bp    ^  this.state.bY   ;
    this.state.bp     =   this.state.bt &~   this.state.bY    ;
    this.state.aw     =   this.state.bp     ^   this.state.aw    ;
    this.state.bp     =   this.state.bY     ^   this.state. bt    ;
    this.state.b = (this.state.ap) & this.state.bp;
    this.state.b     =   this.state.bY     ^  this.state. b    ;
    this.state.am = (this.state.ap) & this.state.bp;
    this.state.am     =   this.state.bt     ^  this.state. am    ;
    this.state.aU     =   this.state.ap    &   this.state.  bp  ;
     this.state.C = (this.state.H) & ~(this.state.bY);
     this.state.cm    =   this.state.bY    &   this.state.  bt    ;
     this.state.aT   =   this.state.ap & ~(this.state. cm   );
     this.state.cl   =    this.state.bt& ~(this.state. cm );
      this.state.cl   =   this.state.ap& ~(this.state. cl );
     this.state.X = (this.state.H) & this.state.bY;
     this.state.aP     = this.state.  bY   |   this.state. bt;
     this.state.ai   =    this.state.ap& this.state.aP;
     this.state.  ai   =   this.state.bp   ^this.state.  ai;

     this.state.cp   =    this.state.aP     ^  this.state.cp;

     // g and ct both take ap & ~aP. ct later absorbs bY.
     this.state.g    =   this.state.ap     &~ this.state. aP;

     this.state.cq    =   this. state.  ap  &   this.state. aP ;

     this.state.cq  =   this.state.bt    ^ this.state. cq;

     this.state.cr     =    this.state.aP     ^  this. state. ap;

     this.state.aT  = this.  state. aP    ^   this.state.  aT;

     // cs = aP & ~bt, then ap & ~cs. For aP = 1110, bt = 1010 and ap = 1100: 0100, then 1000.
     this.state.cs    =   this.  state. aP    &  ~(this.state. bt);
     this.state.cs     =   this.state.ap   & ~(this.state. cs);

     this.state.ct = (this.state.ap) & ~(this.state.aP);


     this.state.ct    =   this.state.bY     ^  this.state. ct ;

     // cu = bY & ~bt feeds aU, cv and cl. It is then narrowed by ap and mixed with aP.
     this.state.cu    =    this.state.bY    & ~(this.state. bt);
     this.state.aU   =   this.state.cu    ^  this.state.aU  ;

     this.state.cv    =   this.state.ap   &   this.state.cu  ;

     this.state.cl   =   this.state.cu   ^   this.state.cl    ;

     this.state.cu   = this.state.   ap  &   this.state.cu;

     this.state.cu    =   this.state.aP     ^  this.state. cu ;

    // aR absorbs aF and is masked by ay, mixed with aI, ORed with G, mixed with bX, masked by ci
    // and mixed with co. The result goes into aG.
    this.state.aR = this.state.aF ^ this.state.aR;
    this.state.aF = (this.state.aR) & ~(this.state.ay);
    this.state.aF = this.state.aD ^ this.state.aF;
    this.state.aF = this.state.G | this.state.aF;
    this.state.aR &= ~(this.state.ay);
    this.state.aR = this.state.aI ^ this.state.aR;
    this.state.aR    =   this.state.G   |   this.state.aR    ;
    this.state.aR    = this.state.bX     ^   this.state.aR     ;
    this.state.aR    =   this.state.ci     &   this.state.aR    ;
    this.state.aR    = this.state.co     ^   this.state.aR    ;
    this.state.aG    =   this.state.aR     ^   this.state.aG    ;
    // aR is reused as y & ~c. co, aD, W and aZ are built from it with bF, bT, O and G.
    this.state.aR    =   this.state.y     &~   this.state.c   ;
    this.state.co     =          this.state.bF     &   this.state.aR    ;
    this.state.co    =   this.state.aR     ^   this.state.co    ;
    this.state.bX     = this.state.O      &   ~  this.state.co ;
    this.state.aD    =   this.state.bT      |   this.state.aR    ;
         this.state.aD     =   this.state.W    ^   this.state.aD    ;
    this.state.aD    =   this.state.O      &   this.state.aD    ;
    this.state.aD    = this.state.co     ^    this.state.aD    ;
        this.state.aD     =   this.state.G    |   this.state.aD    ;
    this.state.co     =      this.state.bF      &~   this.state.aR  ;
    this.state.W    = this.state.c      |   this.state.aR    ;
     this.state.cw     =   this.state.W    ^   this.state.bF    ;
     this.state.aZ    =   this.state.cw     ^  this.state.aZ    ;
    this.state.aZ    =   this.state.O     &    this.state.aZ    ;
   
         this.state.co     =   this.state.W     ^   this.state.co    ;
          this.state.co   &=   ~    this.state.bT  ;
    this.state.co      =  this.state.ag    ^   this.state.co    ;
    this.state.az     =       this.state.W    ^   this.state.az    ;
    this.state. W     =    this.state.bF       &~   this.state.aR      ;

    this.state. W     =    this.state.aR       ^   this.state.W      ;

    this.state.W      &=           this. state.  bT    ;
    this.state.W      = this.state.ce    ^       this.state.W ;
    this.state.bX     =   this.state.W    ^   this.state.bX   ;
    this.state.aD     =     this.state.bX       ^   this.state.aD   ;
    // p absorbs aD, which is then recomputed from y, aI, bZ, ay and s. p keeps the earlier aD, and
    // the last assignment of the call leaves aD with the new value.
    this.state.p      =   this.state.aD      ^   this.state.p   ;
    this.state.aD     =   this.state.y   &~   this.state.aI   ;
     this.state.aD      =   this.state.bZ      ^   this.state.aD   ;
    this.state.aD     = this.state.ay      |   this.state.aD   ;
     this.state.aD      = this.state.s    ^   this.state.aD   ;
}
}
