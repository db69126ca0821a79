// Stand-in for the Ads SDK's load error; the stand-in SDK never fails a load.
package p3;

public class l_2 {
}
