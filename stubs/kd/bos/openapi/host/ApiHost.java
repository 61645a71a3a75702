// Example host: does the platform's OpenAPI part, serving the controllers' POST methods over HTTP on 127.0.0.1.
package kd.bos.openapi.host;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.tsc.tsrbd.webapi.controller.BaseDataCommonController;
import kd.tsc.tsrbd.webapi.controller.EntityMetadataCommonController;
import kd.tsc.tsrbd.webapi.controller.OrgEntityCommonController;

public class ApiHost {

	private static final ObjectMapper JSON = new ObjectMapper()
			.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

	public static void main(String[] args) throws IOException {
		int port = Integer.getInteger("port", 8080);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		for (Class<?> controller : new Class<?>[] {BaseDataCommonController.class,
				EntityMetadataCommonController.class, OrgEntityCommonController.class}) {
			for (Method method : controller.getMethods()) {
				ApiPostMapping post = method.getAnnotation(ApiPostMapping.class);
				if (post != null) {
					String path = controller.getAnnotation(ApiMapping.class).value() + post.value();
					server.createContext(path, exchange -> answer(exchange, controller, method));
				}
			}
		}
		server.start();
		System.out.println("listening on http://127.0.0.1:" + port);
	}

	private static void answer(HttpExchange exchange, Class<?> controller, Method method) throws IOException {
		CustomApiResult<?> result;
		try {
			ApiParam param = method.getParameters()[0].getAnnotation(ApiParam.class);
			// The single argument comes from the body's JSON field named by the first parameter's
			// ApiParam.
			JsonNode value = JSON.readTree(exchange.getRequestBody()).get(param.value());
			if (value == null && param.required()) {
				throw new IllegalArgumentException("missing " + param.value());
			}
			Object arg = JSON.convertValue(value, JSON.constructType(method.getGenericParameterTypes()[0]));
			result = (CustomApiResult<?>) method.invoke(controller.newInstance(), arg);
		} catch (Exception e) {
			// Controller exceptions arrive wrapped in InvocationTargetException, so the cause is
			// reported; failures still answer status 200, with the exception's simple class name
			// as the error code.
			Throwable failure = e instanceof InvocationTargetException ? e.getCause() : e;
			result = CustomApiResult.fail(failure.getClass().getSimpleName(), failure.getMessage());
		}
		byte[] body = JSON.writeValueAsBytes(result);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
