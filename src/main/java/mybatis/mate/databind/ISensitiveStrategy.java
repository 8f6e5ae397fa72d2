package mybatis.mate.databind;

import java.util.Map;
import java.util.function.Function;

/**
 * <p>
 * 数据脱敏策略
 * </p>
 *
 */
public interface ISensitiveStrategy {
    /**
     * 脱敏处理
     *
     * @param strategy 选用处理策略
     * @param source   待脱敏文本
     * @return 脱敏文本
     */
    default String handle(String strategy, String source) {
        // An unknown strategy name gets null from the map, so apply throws NullPointerException.
        return getStrategyFunctionMap().get(strategy).apply(source);
    }

    /**
     * 获取默认策略处理的方法
     * <p>
     * <p>方法的入参类型是原字符串, 返回类型也是字符串</p>
     *
     * @return 策略处理的方法
     */
    Map<String, Function<String, String>> getStrategyFunctionMap();
}
