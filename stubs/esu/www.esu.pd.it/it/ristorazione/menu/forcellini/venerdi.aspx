<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Venerdì</h1>
<div id="elencopiatti"><ul><li>Spaghetti alle vongole</li><li>Orzotto</li><li>Frittata</li><li>Carote al vapore</li></ul></div>
</body></html>
