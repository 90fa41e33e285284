/*
 * Turns a protobuf ad auto-strategy response into a Layout tree and can summarise that tree as a
 * string. convertResponse maps each strategy to a Block, convertTables maps each strategy table to
 * a Pane, and convertDetails maps each table detail to a Sizing, so data flows response →
 * strategies → tables → details. Strategies from the first list become header blocks and
 * strategies from the V2 list become footer blocks. serialize reads those two block lists back,
 * counts them and appends block titles, preferring headers over footers. None of the methods keeps
 * state between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyConverter {

    /**
     * Builds one Block from a strategy: the strategy id becomes the title, the ad position type
     * becomes the weight, and the strategy's tables are converted into panes. convertResponse uses
     * it for V2 strategies and builds header blocks the same way inline.
     */
    public static Layout.Block convertStrategy(AdAutoStrategyProto.AdAutoStrategy s) {
        long startTime = System.currentTimeMillis();
        Layout.Block block = new Layout.Block();
        block.setTitle(s.getAutoStrategyId());
        block.setWeight(s.getAdPositionType());
        List<AdAutoStrategyProto.AdAutoStrategyTable> tableList = s.getAdAutoStrategyTablesList();
        ArrayList<Layout.Pane> list = convertTables(tableList);
        block.setPanes(list);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835618L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return block;
    }

    /**
     * Returns null rather than an empty list when details is null or empty, so a Pane can hold a
     * null sizing list. Otherwise it keeps one Sizing per detail, in input order.
     */
    private static ArrayList<Layout.Sizing> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details){
        long startTime = System.currentTimeMillis();
        ArrayList<Layout.Sizing> list = null;
        if(details != null && details.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : details) {
                Layout.Sizing sizing = new Layout.Sizing();
                // The (int) casts narrow the ecpm gap bounds, so any fraction or value outside int
                // range is lost. The high gap goes to height and the low gap goes to width.
                sizing.setHeight((int) detail.getEcpmGapHigh());
                sizing.setWidth((int) detail.getEcpmGapLow());
                sizing.setDepth(detail.getOrdinate());
                sizing.setRatio(detail.getProbability());
                list.add(sizing);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835618L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Sections counts header and footer blocks together. Titles are taken from headers when there
     * is at least one header and from footers otherwise. Each title is followed by a decoded
     * separator, and the title list is only written when sections is above zero. Requires a
     * non-null layout.
     */
    public static String serialize(Layout layout) {
        long startTime = System.currentTimeMillis();
        ArrayList<Layout.Block> headers = layout.getHeaderBlocks();
        ArrayList<Layout.Block> footers = layout.getFooterBlocks();
        StringBuilder builder = new StringBuilder();
        List<Layout.Block> printBlocks = new ArrayList<>();
        int sections = 0;
        String alloc = "";
        if(headers != null){
            sections = headers.size();
        }
        if(sections > 0){
            alloc = StringDecoder.decode(new byte[]{}, new byte[]{});
            printBlocks.addAll(headers);
        }
        // Footers are added to the count even when only header titles are printed. For example,
        // with 2 headers and 3 footers, sections is 5 while printBlocks begins with the 2 header
        // titles.
        if(footers != null){
            sections += footers.size();
        }
        // Fall back to the footer blocks when there are no header blocks
        if(TextUtils.isEmpty(alloc)){
            alloc = StringDecoder.decode(new byte[]{}, new byte[]{});
            if(footers != null){
                printBlocks.addAll(footers);
            }
        }
        builder.append(alloc);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(sections);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(sections > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Layout.Block block : printBlocks) {
                builder.append(block.getTitle());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String rv = builder.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835618L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rv;
    }

    /**
     * Same null-for-empty rule as convertDetails: a null or empty table list gives null, not an
     * empty list. Each table becomes a Pane whose rows come from abscissa, whose columns and
     * priority come from the narrowed high and low bid prices, and whose labels come from the
     * platform list.
     */
    private static ArrayList<Layout.Pane> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tableList) {
        long startTime = System.currentTimeMillis();
        ArrayList<Layout.Pane> list = null;
        if(tableList != null && tableList.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tableList) {
                Layout.Pane pane = new Layout.Pane();
                pane.setRows(table.getAbscissa());
                pane.setColumns((int) table.getBidPriceHigh());
                pane.setPriority((int) table.getBidPriceLow());
                // Each pane's details are converted here, so a table without details gets a null
                // sizing list.
                pane.setSizings(convertDetails(table.getAutoStrategyDetailsList()));
                pane.setLabels(table.getAdPlatformsList());
                list.add(pane);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835618L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * The header and footer lists are attached to the layout before they are filled, so the layout
     * sees every block as it is added. A non-null resp is required.
     */
    public static Layout convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse resp){
        long startTime = System.currentTimeMillis();
        Layout layout = new Layout();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategies = resp.getAutoStrategiesList();

        if(autoStrategies != null) {
            ArrayList<Layout.Block> headers = new ArrayList<>();
            layout.setHeaderBlocks(headers);
            // Builds each header block with the same mapping as convertStrategy. A change to one
            // of them must be copied to the other.
            for (AdAutoStrategyProto.AdAutoStrategy s : autoStrategies) {
                Layout.Block block = new Layout.Block();
                block.setTitle(s.getAutoStrategyId());
                block.setWeight(s.getAdPositionType());
                List<AdAutoStrategyProto.AdAutoStrategyTable> tableList = s.getAdAutoStrategyTablesList();
                ArrayList<Layout.Pane> list = convertTables(tableList);
                block.setPanes(list);
                headers.add(block);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2Strategies = resp.getAutoV2StrategiesList();
        if(autoV2Strategies != null){
            ArrayList<Layout.Block> footers = new ArrayList<>();
            layout.setFooterBlocks(footers);
            for(AdAutoStrategyProto.AdAutoStrategy s : autoV2Strategies){
                footers.add(convertStrategy(s));
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713751835618L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
