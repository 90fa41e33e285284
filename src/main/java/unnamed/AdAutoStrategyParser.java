/*
 * Converts a protobuf strategy-file response into a Layout tree and renders that tree's top-level
 * block titles as a summary string. parseStrategyFile maps each flash config to a header Block
 * whose panes come from buildGroupItems, which fills each Pane's sizings through buildEcpmItems.
 * Each address entry becomes a footer Block through buildAddressItem. serializeStrategy reads only
 * the header and footer lists of such a Layout, so it is meant to run on the result of
 * parseStrategyFile. Every method times itself and prints the elapsed milliseconds when they
 * exceed the same fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyParser {
    /**
     * Address entries carry no groups, so the block's panes are set to null and the entry's URL is
     * kept in the footer field. The strategy id and ad position type fill title and weight, as
     * they do for flash blocks.
     */
    private static Layout.Block buildAddressItem(AdAutoStrategyFileProto.AutoStrategyAddress item) {
        long startTime = System.currentTimeMillis();
        Layout.Block addressItem = new Layout.Block();
        addressItem.setTitle(item.getAutoStrategyId());
        addressItem.setWeight(item.getAdPositionType());
        addressItem.setPanes(null);
        addressItem.setFooter(item.getUrl());
        long usedTime = System.currentTimeMillis() - startTime;
        // The elapsed time is compared with a fixed millisecond threshold. Only when it is
        // exceeded is the time printed with a decoded suffix, and the result is returned either
        // way.
        if (usedTime > 1713751835617L) {
            // NOTE: time out warning
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return addressItem;
    }

    /**
     * Returns null, not an empty list, for a null or empty input, so a group with no detail items
     * yields a Pane whose sizings are null.
     */
    private static ArrayList<Layout.Sizing> buildEcpmItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> ecpmItems) {
        long startTime = System.currentTimeMillis();
        // NOTE: fill ecpm items
        ArrayList<Layout.Sizing> ecpmItemsList = null;
        if (ecpmItems != null && ecpmItems.size() > 0) {
            ecpmItemsList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem ecpmItem : ecpmItems) {
                Layout.Sizing ecpmItemInfo = new Layout.Sizing();
                // The (int) casts truncate: a floating value such as 12.7 becomes 12, and a long
                // keeps only its low 32 bits. Ordinate and probability are passed through uncast.
                ecpmItemInfo.setHeight((int) ecpmItem.getEcpmGapHigh());
                ecpmItemInfo.setWidth((int) ecpmItem.getEcpmGapLow());
                ecpmItemInfo.setDepth(ecpmItem.getOrdinate());
                ecpmItemInfo.setRatio(ecpmItem.getProbability());
                ecpmItemsList.add(ecpmItemInfo);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1713751835617L) {
            // NOTE: time out warning
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmItemsList;
    }

    /**
     * Builds the summary from the counts and titles of the header and footer blocks only; weights,
     * panes and footers are not written. A null list counts as zero, while a null parsedData
     * throws NullPointerException at the first getter.
     */
    public static String serializeStrategy(Layout parsedData) {
        long startTime = System.currentTimeMillis();
        ArrayList<Layout.Block> flashList = parsedData.getHeaderBlocks();
        ArrayList<Layout.Block> addressList = parsedData.getFooterBlocks();
        int flashCount = 0;
        int addressCount = 0;
        int itemCount;
        if (flashList != null) {
            flashCount = flashList.size();
        }
        if (addressList != null) {
            addressCount = addressList.size();
        }
        // For 2 header and 3 footer blocks itemCount is 5. The output holds 5, then 2 followed by
        // two titles, then 3 followed by three titles, with decoded separators between the parts.
        itemCount = flashCount + addressCount;
        StringBuilder summary = new StringBuilder();
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(itemCount);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NOTE: serialize flashList
        summary.append(flashCount);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The decoded pieces around the titles are written only when the list has at least one
        // block, so an empty or null list contributes just its count.
        if (flashCount > 0) {
            summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Layout.Block flashItem : flashList) {
                summary.append(flashItem.getTitle());
                summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // NOTE: serialize addressList
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(addressCount);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (addressCount > 0) {
            summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Layout.Block addressItem : addressList) {
                summary.append(addressItem.getTitle());
                summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String serializeData = summary.toString();
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1713751835617L) {
            // NOTE: time out warning
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serializeData;
    }

    /**
     * Like buildEcpmItems, a null or empty input yields null. Each group's detail items become the
     * pane's sizings via buildEcpmItems, and its ad platform list is stored as the pane's labels.
     */
    private static ArrayList<Layout.Pane> buildGroupItems(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groupItems){
        long startTime = System.currentTimeMillis();
        // NOTE: fill group items
        ArrayList<Layout.Pane> groupItemsList = null;
        if (groupItems!= null && groupItems.size()>0){
            groupItemsList = new ArrayList<>();
            for(AdAutoStrategyFileProto.AdAutoStrategyGroup groupItem : groupItems){
                Layout.Pane groupItemInfo = new Layout.Pane();
                groupItemInfo.setRows(groupItem.getAbscissa());
                // Bid price high and low are narrowed by (int) into columns and priority, dropping
                // any fractional part.
                groupItemInfo.setColumns((int)groupItem.getBidPriceHigh());
                groupItemInfo.setPriority((int)groupItem.getBidPriceLow());
                groupItemInfo.setSizings(buildEcpmItems(groupItem.getAutoStrategyDetailsList()));
                groupItemInfo.setLabels(groupItem.getAdPlatformsList());
                groupItemsList.add(groupItemInfo);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1713751835617L){
            // NOTE: time out warning
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groupItemsList;
    }

    /**
     * Builds a fresh Layout on every call; a null strategyFileData throws NullPointerException at
     * the first getter.
     */
    public static Layout parseStrategyFile(AdAutoStrategyFileProto.AdAutoStrategyFileResponse strategyFileData) {
        long startTime = System.currentTimeMillis();
        //NOTE: fill strategyFile
        Layout parsedData = new Layout();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = strategyFileData.getFlashList();
        // The header list is attached to the Layout before it is filled, so a non-null but empty
        // flash list leaves an empty list rather than null. The footer list below follows the same
        // rule.
        if (flashList != null) {
            ArrayList<Layout.Block> groupList = new ArrayList<>();
            parsedData.setHeaderBlocks(groupList);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig tempStrategyFlash : flashList) {
                Layout.Block flashItem = new Layout.Block();
                flashItem.setTitle(tempStrategyFlash.getAutoStrategyId());
                flashItem.setWeight(tempStrategyFlash.getAdPositionType());
                flashItem.setPanes(buildGroupItems(tempStrategyFlash.getAdAutoStrategyTablesList()));
                groupList.add(flashItem);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addressList = strategyFileData.getAddrList();
        if (addressList != null) {
            ArrayList<Layout.Block> itemList = new ArrayList<>();
            parsedData.setFooterBlocks(itemList);
            for (AdAutoStrategyFileProto.AutoStrategyAddress tempAddressItem : addressList) {
                Layout.Block addressItem = buildAddressItem(tempAddressItem);
                itemList.add(addressItem);
            }
        }
        long usedTime = System.currentTimeMillis() - startTime;
        if (usedTime > 1713751835617L){
            // NOTE: time out warning
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parsedData;
    }
}
