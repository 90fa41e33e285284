/*
 * Interface that joins AppContextProvider3 and FunctionInnerBuy and adds only a TAG constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService2 extends AppContextProvider3,
        FunctionInnerBuy {

	String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

}
