/*
 * Checks end to end that a mapper built the Spring way applies both serializers. A FieldSensitive
 * field is masked while its neighbour stays untouched, and each JsonBind field is written by the
 * bean it names. An unknown strategy or bean name makes the whole write fail. One context is built
 * from Example.Config plus the local Handlers beans, shared by every test through MAPPER, and
 * closed after all of them.
 */
package mybatis.mate.databind;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import mybatis.mate.annotation.FieldSensitive;
import mybatis.mate.annotation.JsonBind;
import mybatis.mate.example.Example;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SerializerTest {
    /**
     * Handlers adds the upper bean beside Example's sensitiveStrategy and statusText, so Bound can
     * name two different handlers.
     */
    static final AnnotationConfigApplicationContext CONTEXT = new AnnotationConfigApplicationContext(Example.Config.class, Handlers.class);
    static final ObjectMapper MAPPER = Example.objectMapper(CONTEXT);

    static class Handlers {
        @Bean
        public IJsonBindHandler upper() {
            // The value arrives as Object, so it is turned to text first: "ab" is written as "AB".
            return (value, gen, serializers) -> gen.writeString(value.toString().toUpperCase());
        }
    }

    static class Masked {
        @FieldSensitive("mobile")
        public String mobile = "13800138000";
        public String name = "Tom";
    }

    static class Bound {
        @JsonBind("statusText")
        public int status = 1;
        @JsonBind("upper")
        public String code = "ab";
    }

    static class UnknownStrategy {
        @FieldSensitive("email")
        public String email = "a@b.c";
    }

    static class UnknownBean {
        @JsonBind("none")
        public String code = "ab";
    }

    @AfterAll
    static void close() {
        CONTEXT.close();
    }

    @Test
    void masksAnnotatedFieldOnly() throws Exception {
        // Worked: "13800138000" keeps "138", gains "****", then the tail from index 7, "8000";
        // name has no annotation and is written unchanged.
        assertEquals("{\"mobile\":\"138****8000\",\"name\":\"Tom\"}", MAPPER.writeValueAsString(new Masked()));
    }

    @Test
    void eachFieldWrittenByItsNamedHandler() throws Exception {
        assertEquals("{\"status\":\"enabled\",\"code\":\"AB\"}", MAPPER.writeValueAsString(new Bound()));
    }

    @Test
    void unknownNameFailsTheWrite() {
        // No strategy is registered under "email", and the test expects the write to fail with a
        // NullPointerException as cause, wrapped by Jackson in a JsonMappingException.
        assertInstanceOf(NullPointerException.class,
                assertThrows(JsonMappingException.class, () -> MAPPER.writeValueAsString(new UnknownStrategy())).getCause());
        // getBean with the unregistered name "none" throws NoSuchBeanDefinitionException during
        // the write, which reaches the caller as the cause of a JsonMappingException.
        assertInstanceOf(NoSuchBeanDefinitionException.class,
                assertThrows(JsonMappingException.class, () -> MAPPER.writeValueAsString(new UnknownBean())).getCause());
    }
}
