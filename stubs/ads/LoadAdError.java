// Stand-in for the Ads SDK's load error; the stand-in SDK never fails a load.
package ads;

public class LoadAdError {
}
